/*
 * Shows the report list for one exam. initView reads exam_id, class_id and nameTest from the
 * launching Intent, titles the screen with the name and asks the presenter for the report.
 * showReport then fills the list through a newly created adapter.
 */
package com.velriria.aistudent.activity.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.test.TestReportListBean;

import app.binding.TestReportBinding;

import app.test.adapter.TestReportListAdapter;

import views.TestReportView;

import presenter.TestReportPresenter;

public class ReportTestActivity extends BaseActivity<TestReportPresenter, TestReportView> implements TestReportView {
    public TestReportBinding binding;
    public TestReportListAdapter reportAdapter;
    public int examId;
    public String classId;
    public String testName;

    @Override
    public TestReportPresenter createPresenter() {
        return new TestReportPresenter(mActivity);
    }

    @Override
    public View getContentView() {
        binding = TestReportBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        Intent it = getIntent();
        // A missing exam_id defaults to 0, and missing string extras come back null and are passed
        // on unchanged.
        this.examId = it.getIntExtra("exam_id", 0);
        this.classId = it.getStringExtra("class_id");
        this.testName = it.getStringExtra("nameTest");
        binding.layoutTitle.tvTitle.setText(testName);
        // The request is made here with the values just read from the Intent.
        mPresenter.loadTestReport(examId, classId);
        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> this.onBackPressed());
    }

    @Override
    public void showReport(TestReportListBean.DataBean dataBean) {
        if (dataBean != null) {

            // Each non-null result attaches a new adapter and layout manager that replace the
            // previous ones. A null result leaves the screen as it was.
            reportAdapter = new TestReportListAdapter();
            binding.recyclerViewReportList.setAdapter(reportAdapter);
            binding.recyclerViewReportList.setLayoutManager(new LinearLayoutManager(mActivity));
            reportAdapter.setItems(dataBean.getList());
        }
    }
}
