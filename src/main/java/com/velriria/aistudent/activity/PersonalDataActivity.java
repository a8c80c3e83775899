/*
 * Shows one class member's profile and the actions on it: the admin icon, report, viewing their
 * content, and muting or unmuting. initData requests the member details and the ban state.
 * showMember fills in the name, ID and avatar, and showMemberCount stores the mute value.
 * onClickView uses that value to choose between the unmute popup and the mute-duration page.
 * Confirming the popup calls releaseBan, and onMembersRefreshed flips the admin icon.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.group.MemberBean;
import com.velriria.aistudent.popup.SpeakingPopup;

import app.binding.ActivityPersonalDataBinding;

import app.presenter.ClassMemberPresenter;

import storage.SpHelper;

import contract.MemberView;
import com.lxj.xpopup.XPopup;

public class PersonalDataActivity extends BaseActivity<ClassMemberPresenter, MemberView> implements MemberView {

    public ActivityPersonalDataBinding binding;
    public String classId;
    public String userId;
    public String jpushGid;
    public String plateId;
    /**
     * Flipped on each onMembersRefreshed call; it only picks the admin icon drawable and is
     * independent of muteUntil.
     */
    public boolean muted = false;
    /**
     * Set by showMemberCount; it stays 0 until the ban state arrives, so an early tap on the words
     * row opens the mute page.
     */
    public long muteUntil;         // 大于 0 表示禁言中

    public static void newInstance(String classId, String userId, String jGid, String plateId) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        bundle.putString("user_id", userId);
        bundle.putString("jpush_gid", jGid);
        bundle.putString("plate_id", plateId);
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, PersonalDataActivity.class);
    }

    @Override
    public View getContentView() {
        binding = ActivityPersonalDataBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);

        if (getIntent() != null) {
            classId = getIntent().getExtras().getString("class_id");
            userId = getIntent().getExtras().getString("user_id");
            jpushGid = getIntent().getExtras().getString("jpush_gid");
            plateId = getIntent().getExtras().getString("plate_id");
        }

        binding.layoutTitle.tvTitle.setText("人员信息");

        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> onBackPressed());

        // Clicks on these four views arrive through onClickView.
        addDebouncingViews(binding.ivAdministrators, binding.llTaContent, binding.llWords, binding.llReport);
    }

    @Override
    public void initData() {
        mPresenter.loadMembers(classId, userId);
        // The ban-state result arrives in showMemberCount.
        mPresenter.loadBanState(classId, userId, "1");
    }

    @Override
    public ClassMemberPresenter createPresenter() {
        return new ClassMemberPresenter(this);
    }

    @Override
    public void onClickView(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_administrators) {
            mPresenter.removeMember(classId, userId);
        } else if (viewId == R.id.ll_report) { //举报
            ReportReasonActivity.newInstance(userId);
        } else if (viewId == R.id.ll_ta_content) { //TA 的内容
            SearchRecordActivity.newInstance(jpushGid, userId);
        } else if (viewId == R.id.ll_words) {
            // Decided by the last value stored by showMemberCount.
            if (muteUntil > 0) {
                //弹窗释放禁言
                showSpeakingPopup();
            } else {
                NoSpeakActivity.newInstance(classId, userId);
            }
        }
    }

    @Override
    public void showMember(MemberBean.DataBean dataBean) {
        //名称
        SpHelper.setDisplayName(binding.tvName,dataBean.getRealname(),dataBean.getNickname(),dataBean.getMember_id());
        //ID
        binding.tvId.setText("ID："+dataBean.getMember_id());
        //头像
        if (!isDestroyed()) {
            // Glide rejects loads for a destroyed activity, so the check skips the avatar if the
            // response arrives after the page has closed.
            Glide.with(this)
                    .load(dataBean.getPhoto())
                    .placeholder(R.drawable.default_head)
                    .into(binding.ivAvatar);
        }
    }

    public final void showSpeakingPopup() {
        // No content is passed; confirming the popup runs reloadMemberInfo.
        SpeakingPopup speakingPopup = new SpeakingPopup(this, null, this::reloadMemberInfo);
        new XPopup.Builder(this).asCustom(speakingPopup).show();
    }

    private void reloadMemberInfo() {
        // Calls releaseBan with 0 as the third argument; this method does not request the ban
        // state again.
        mPresenter.releaseBan(classId, userId, 0);
    }

    @Override
    public void onMembersRefreshed() {
        muted = !muted;
        binding.ivAdministrators.setImageResource(muted ? R.drawable.gopen : R.drawable.gclose);
    }

    @Override
    public void showMemberCount(long second) {
        // Any positive value counts as muted; 0 or a negative value shows "未设置".
        this.muteUntil = second;

        if (second > 0) {
            binding.tvMute.setText("禁言中");
        } else {
            binding.tvMute.setText("未设置");
        }
    }
}
