/*
 * Shows a paged list of homework for one class, lets the user switch class from the title bar, and
 * starts a homework on item tap. The extras written by newInstance supply the class, plate and
 * title text. Every load goes through the presenter, which calls back showHomework with one page
 * of items and the class list. Refresh, class switching and initData reset paging: they set page
 * to 1, clear the adapter and pass true so the result replaces the list. Load-more increments page
 * and passes false so the result is appended.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.HomeworkBean;
import com.velriria.aistudent.bean.login.LoginBean;
import com.velriria.aistudent.popup.SwitchingSchoolPopup;

import app.binding.ActivityHomeworkBinding;

import adapter3.HomeworkAdapter;

import app.presenter.HomeworkPresenter;

import contract.HomeworkView;

import dialog.DialogUtils;

import util.TextUtils2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeworkActivity extends BaseActivity<HomeworkPresenter, HomeworkView> implements HomeworkView, SwitchingSchoolPopup.SchoolSelectListener {
    public String classId;
    public String plateId;
    /**
     * One-based page number sent to the presenter; every request asks for 10 items per page.
     */
    public int page = 1;
    public boolean isClassInto;
    public boolean isLoaded = false;
    public LinearLayout layoutNoData;
    public HomeworkAdapter adapter;
    public List<HomeworkBean.DataBean.HwBean> homeworkList;
    /**
     * Static, so it is shared by all instances and keeps the classes from the last response even
     * after this screen closes; it is empty until the first response arrives.
     */
    public static List<HomeworkBean.DataBean.ClassesBean> classes = new ArrayList<>();
    public ActivityHomeworkBinding binding;
    public String className;

    /**
     * This overload stores no class_name, so initView reads null for className and sets that as
     * the title's right text.
     */
    public static void newInstance(String classId, String plateId, boolean isClassInto) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        bundle.putString("plate_id", plateId);
        bundle.putBoolean("isClassInto", isClassInto);
        ActivityUtils.startActivity(bundle, HomeworkActivity.class);
    }
    public static void newInstance(String classId, String plateId,boolean isClassInto, String className) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        bundle.putString("plate_id", plateId);
        bundle.putBoolean("isClassInto", isClassInto);
        bundle.putString("class_name", className);
        ActivityUtils.startActivity(bundle, HomeworkActivity.class);
    }

    @Override
    public View getContentView() {
        binding = ActivityHomeworkBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Resets paging before the first load; passing true makes showHomework treat the result as
        // a refresh and update the empty-state view.
        page = 1;
        adapter.clear();
        mPresenter.loadHomework(classId, plateId, String.valueOf(page), "10", true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {
            classId = getIntent().getExtras().getString("class_id");
            plateId = getIntent().getExtras().getString("plate_id");
            isClassInto = getIntent().getExtras().getBoolean("isClassInto");
            className = getIntent().getExtras().getString("class_name");
        }
        layoutNoData = findViewById(R.id.layout_no_data);
        addDebouncingViews(binding.layoutTitle.tvRightText, binding.layoutTitle.ivRightArrow);
        binding.layoutTitle.textCenter.setVisibility(View.VISIBLE);
        binding.layoutTitle.textCenter.setText("作业记录");
        binding.layoutTitle.ivBackPressed.setOnClickListener((v) -> {
            onBackPressed();
        });
        binding.layoutTitle.tvRightText.setText(className);
        // Only the arrow is hidden; the class name text is still registered for clicks and still
        // opens the picker through onClickView.
        if (isClassInto) {
            binding.layoutTitle.ivRightArrow.setVisibility(View.GONE);
        }
        binding.layoutTitle.tvRightText.setVisibility(View.VISIBLE);
        adapter = new HomeworkAdapter(plateId);
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
        adapter.setOnItemClickListener(this::onHomeworkClick);
    }

    private void refresh(RefreshLayout refreshLayout) {
        page = 1;
        adapter.clear();
        mPresenter.loadHomework(classId, plateId, String.valueOf(page), "10", true);
        // The indicator is closed as soon as the request is issued, not when the data arrives.
        refreshLayout.finishRefresh(true);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the first load-more after a refresh asks for
        // page 2.
        page++;
        mPresenter.loadHomework(classId, plateId, String.valueOf(page), "10", false);
        refreshLayout.finishLoadMore(true);
    }

    private void onHomeworkClick(int position, String homeworkId, String endType) {
        // Only the homework id and the plate id reach the presenter's makeTest.
        mPresenter.makeTest(homeworkId, plateId);
    }

    @Override
    public void onClickView(View view) {
        // The text is matched by its view id and the arrow by reference to the bound view.
        if (view.getId() == R.id.tv_right_text || view == binding.layoutTitle.ivRightArrow) {
            Log.e("check", "按钮被点击了");
            // Nothing happens until a response has filled the class list.
            if (classes == null || classes.size() <= 0) return;
            // Each class is copied into a SchoolIdBean, with its id and name, because
            // SwitchingSchoolPopup takes that type.
            List<LoginBean.DataBean.SchoolIdBean> list = new ArrayList<>();
            for (int i = 0; i < classes.size(); i++) {
                LoginBean.DataBean.SchoolIdBean schoolIdBean = new LoginBean.DataBean.SchoolIdBean();
                schoolIdBean.setId(classes.get(i).getId());
                schoolIdBean.setName(classes.get(i).getName());
                list.add(schoolIdBean);
            }
            new DialogUtils.DialogBuilder(mActivity)
                    .asCustom(new SwitchingSchoolPopup(mActivity, "请选择班级", list, (id, name) -> {
                        switchClass(id, name);
                    }))
                    .show();
        }
    }
    /**
     * Switching clears the list, loads page 1 of the new class as a refresh, then shows the chosen
     * name in the title.
     */
    private void switchClass(String id, String name) {
        adapter.clear();
        this.page = 1;
        this.classId = id;
        mPresenter.loadHomework(classId, plateId, String.valueOf(page), "10", true);
        binding.layoutTitle.tvRightText.setText(name);
    }

    @Override
    public void showHomework(HomeworkBean.DataBean data, boolean isRefresh) {
        // With isRefresh true the adapter replaces its items; the empty-state view is updated only
        // on refresh, so an empty load-more page leaves it unchanged.
        homeworkList = data.getHw();
        adapter.addItems(homeworkList, isRefresh);
        if (isRefresh) {
            layoutNoData.setVisibility(data.getHw().size() > 0 ? View.GONE : View.VISIBLE);
        }
        // The class list is replaced by every response, load-more pages included.
        classes = data.getClasses();
    }

    @Override
    public void showHomeworkError(String message) {
        // 打开本地H5页面
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" +
                TextUtils2.getUriFragment(message));
    }

    @Override
    public void onSchoolSelected(String id, String name) {
        binding.layoutTitle.tvRightText.setText(name);
    }

    @Override
    public HomeworkPresenter createPresenter() {
        return new HomeworkPresenter(this);
    }
}
