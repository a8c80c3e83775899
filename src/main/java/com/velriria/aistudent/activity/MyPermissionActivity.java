/*
 * Lists the user's permission reports. initData asks the presenter for them once, and
 * showAuthReports hands each delivered list to the adapter. While the adapter is empty, the
 * layout_no_data view is shown in place of the list. The title bar's back icon closes the screen.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.AuthReportBean;

import app.adapter.AuthReportAdapter;
import app.binding.MyPermissionBinding;
import app.presenter.AuthReportPresenter;
import contract.AuthReportView;

import java.util.List;

public class MyPermissionActivity extends BaseActivity<AuthReportPresenter, AuthReportView> implements AuthReportView {
    public MyPermissionBinding binding;
    public AuthReportAdapter adapter;
    public LinearLayout emptyView;


    @Override
    public AuthReportPresenter createPresenter() {
        return new AuthReportPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = MyPermissionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.loadAuthReport();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        emptyView = findViewById(R.id.layout_no_data);

        binding.layoutTitle.tvTitle.setText("我的权限");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());

        adapter = new AuthReportAdapter();
        binding.listview.setAdapter(adapter);
        binding.listview.setEmptyView(emptyView);
    }

    @Override
    public void showAuthReports(List<AuthReportBean.DataBean> list) {
        // setItems receives the entire list in one call; unlike the paged knowledge screen, there
        // is no refresh flag or page number here.
        adapter.setItems(list);
    }
}
