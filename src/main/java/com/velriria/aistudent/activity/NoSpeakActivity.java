/*
 * Lets the user pick how long to mute a class member and submits it. Four preset durations fill
 * the list in initData. Tapping a preset runs SpeakTimeObserver over the list; tapping the footer
 * runs ClearSpeakObserver and opens a custom picker. Both paths write the shared second field
 * through the static accessors. The submit button sends classId, userId and second to the
 * presenter, and hideLoading reports success and closes the page.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.cls.SpeakBean;
import com.velriria.aistudent.popup.CustomNoSpeakDataPicter;

import app.binding.ActivityNoSpeakBinding;
import app.binding.NoSpeakFooterBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.presenter.MuteMemberPresenter;

import adapter3.SpeakAdapter;

import contract.LoadingView;

import io.reactivex.Observable;
import com.lxj.xpopup.XPopup;

public class NoSpeakActivity extends BaseActivity<MuteMemberPresenter, LoadingView> implements LoadingView {
    public String classId;
    public String userId;
    public SpeakAdapter adapter;
    /**
     * True after the footer was tapped; it picks which drawable the footer check icon shows.
     */
    public boolean checked = false;
    public List<SpeakBean> speakList = new ArrayList<>();
    public ActivityNoSpeakBinding binding;
    public NoSpeakFooterBinding footBinding;
    /**
     * Parallel to ids: the label and minute id for each entry must sit at the same index, and each
     * id must parse as an integer for SpeakTimeObserver.
     */
    public String[] texts = {"5分钟", "10分钟", "40分钟", "45分钟"};
    public String[] ids = {"5", "10", "40", "45"};
    /**
     * Duration sent with the mute request; it stays 0 until a preset or the picker sets it.
     */
    public int second = 0;

    public static void newInstance(String class_id, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", class_id);
        bundle.putString("user_id", userId);
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, NoSpeakActivity.class);
    }

    // 供时长选择的观察者访问页面状态
    public static SpeakAdapter getAdapter(NoSpeakActivity activity) {
        return activity.adapter;
    }

    public static void refreshCheckIcon(NoSpeakActivity activity) {
        activity.updateCheckIcon();
    }

    public static void openDurationPicker(NoSpeakActivity activity) {
        activity.showDurationPicker();
    }

    public static List<SpeakBean> getSpeakList(NoSpeakActivity activity) {
        return activity.speakList;
    }

    public static NoSpeakFooterBinding getFooterBinding(NoSpeakActivity activity) {
        return activity.footBinding;
    }

    public static int getDuration(NoSpeakActivity activity) {
        return activity.second;
    }

    /**
     * Returns the value it stored.
     */
    public static int setDuration(NoSpeakActivity activity, int second) {
        activity.second = second;
        return second;
    }

    @Override
    public View getContentView() {
        binding = ActivityNoSpeakBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        // requireNonNull throws NullPointerException here if the page is launched without extras;
        // newInstance always supplies both keys.
        classId = Objects.requireNonNull(getIntent().getExtras()).getString("class_id");
        userId = Objects.requireNonNull(getIntent().getExtras()).getString("user_id");
        binding.layoutTitle.tvTitle.setText("禁言时长");
        binding.layoutTitle.ivBackPressed.setOnClickListener((v) -> {
            onBackPressed();
        });
        addDebouncingViews(binding.tvSubmit);
        adapter = new SpeakAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        footBinding = NoSpeakFooterBinding.inflate(getLayoutInflater());
        // The footer row serves as the custom-duration entry below the presets.
        binding.recyclerView.addFooterView(footBinding.getRoot());
        adapter.setOnItemClickListener((position, id, text) -> {
            // Preset tap: clear the custom flag first. The observer then unchecks all rows and
            // checks this one when fromIterable finishes, which happens synchronously during
            // subscribe.
            checked = false;
            Observable.fromIterable(speakList).subscribe(new SpeakTimeObserver(this ,position,  id));
        });
        footBinding.getRoot().setOnClickListener(v -> {
            // Footer tap: the flag is set before the observer's onComplete redraws the icon from
            // it.
            checked = true;
            Observable.fromIterable(speakList).subscribe(new ClearSpeakObserver(this));
        });
    }

    public final void updateCheckIcon() {
        footBinding.ivCheck.setImageResource(checked ? R.drawable.select_black : R.drawable.selected);
    }

    @Override
    public void initData() {
        // Clearing first keeps a repeated call from duplicating the four presets.
        speakList.clear();
        for (int i = 0; i < texts.length ;i++){
            SpeakBean bean = new SpeakBean();
            bean.setId(ids[i]);
            bean.setTitle(texts[i]);
            bean.setCheck(false);
            speakList.add(bean);
        }
        adapter.setItems(speakList);
    }

    @Override
    public MuteMemberPresenter createPresenter() {
        return new MuteMemberPresenter(this);
    }

    @Override
    public void onClickView(View view) {
        if (view.getId() == R.id.tv_submit) {
            // If nothing was chosen, second is still 0 and is sent as it is.
            mPresenter.muteMember(classId, userId, second);
        }
    }

    @Override
    public void hideLoading() {
        ToastUtils.showShort("禁言成功");
        // Waits 1000 ms so the success toast is visible before the page closes.
        new Handler().postDelayed(this::onBackPressed, 1000L);
    }

    /**
     * 打开时长弹窗
     */
    public final void showDurationPicker() {
        CustomNoSpeakDataPicter customNoSpeakDataPicter = new
                CustomNoSpeakDataPicter(this,
                (text, checkId) -> onDurationSelected(checkId, text));
        new XPopup.Builder(this)
                .asCustom(customNoSpeakDataPicter).show();
    }

    /**
     * 选择时长回调
     */
    private void onDurationSelected(int checkId, String text) {
        // The picker's checkId is stored directly as the duration; presets instead go through the
        // minutes-to-seconds conversion in SpeakTimeObserver.
        second = checkId;
        footBinding.tvDuration.setText(text);
    }
}
