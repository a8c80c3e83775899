/*
 * Lists the courses the user has bought: initData asks PurchasedPresenter for them, and
 * showPurchased hands the result to the adapter and toggles the empty-state layout.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.course.PurchasedBean;

import app.binding.ActivitySpecialCoursePurchasedBinding;

import java.util.List;

import app.presenter.PurchasedPresenter;

import adapter3.PurchasedCourseAdapter;

import contract.PurchasedView;

/**
 * 已购特色课页面
 */
public class SpecialCoursePurchasedActivity extends BaseActivity<PurchasedPresenter, PurchasedView> implements PurchasedView {

    public ActivitySpecialCoursePurchasedBinding binding;
    public PurchasedCourseAdapter adapter;


    @Override
    public View getContentView() {
        binding = ActivitySpecialCoursePurchasedBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // A single load, with no paging or refresh handler on this screen.
        mPresenter.loadPurchased();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.layoutTitle.tvTitle.setText("已购特色课");

        adapter = new PurchasedCourseAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(SpecialCoursePurchasedActivity.this));

    }


    @Override
    public void showPurchased(List<PurchasedBean.DataBean> dataBeans) {
        adapter.setItems(dataBeans);
        // The empty-state layout is shown only when the list has no items and hidden otherwise,
        // after the adapter has received the list.
        binding.layoutEmpty.getRoot().setVisibility(dataBeans.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public PurchasedPresenter createPresenter() {
        return new PurchasedPresenter(this);
    }
}
