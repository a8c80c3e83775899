/*
 * Lists earlier feedback submissions. initView sets up the title, the back button and a
 * FeedBackAdapter on a vertical list, initData asks FeedbackListPresenter to load the records, and
 * showFeedBackList hands the returned data to the adapter.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.feedback.FeedBackListBean;

import app.binding.FeedBackListBinding;

import app.presenter.FeedbackListPresenter;

import util.Logger;

import adapter3.FeedBackAdapter;

import contract.FeedBackListView;

public class FeedBackListActivity extends BaseActivity<FeedbackListPresenter, FeedBackListView> implements FeedBackListView {

    public FeedBackListBinding binding;
    public FeedBackAdapter adapter;

    @Override
    public View getContentView() {
        binding = FeedBackListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.loadFeedbackList();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Logger.debugTagged("投诉列表", "进入页面设置标题");
        binding.titleLayout.tvTitle.setText("投诉/反馈记录");
        binding.titleLayout.ivBackPressed.setOnClickListener(v -> onBackPressed());
        adapter = new FeedBackAdapter();
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public FeedbackListPresenter createPresenter() {
        return new FeedbackListPresenter(this);
    }

    @Override
    public void showFeedBackList(FeedBackListBean result) {
        // The list is filled only from this callback, so nothing is shown until the presenter
        // delivers a result.
        adapter.setItems(result.getData());
    }
}
