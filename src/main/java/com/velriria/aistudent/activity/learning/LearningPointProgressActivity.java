/*
 * Shows today's bean total and per-item progress: initView creates the adapter, list layout and
 * footer, initData asks LearningPointPresenter to load, and showPointProgress writes the result
 * into tv_point_num and the adapter.
 */
package com.velriria.aistudent.activity.learning;

import contract.LearningPointView;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.learning.LearningPointBean;

import adapter3.LearningPointAdapter;

import app.binding.LearningPointProgressBinding;
import app.binding.LearningPointProgressHeaderBinding;

import learning.LearningPointPresenter;

/**
 * @Description 每日寻豆进度
 */
public class LearningPointProgressActivity extends BaseActivity<LearningPointPresenter, LearningPointView> implements LearningPointView {

    public LearningPointAdapter progressAdapter;
    public LearningPointProgressBinding binding;

    @Override
    public void showPointProgress(LearningPointBean pointBean) {

        // String.valueOf turns the count into text; an int passed straight to TextView.setText
        // would be taken as a string resource id.
        binding.tvPointNum.setText(String.valueOf(pointBean.getPoint_num()));

        // A null or empty list leaves the adapter's current rows as they were rather than clearing
        // them.
        if (pointBean.getList() != null && pointBean.getList().size() > 0) {

            progressAdapter.setItems(pointBean.getList());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContentView() {
        binding = LearningPointProgressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.loadLearningPoints();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_1890ff);

        binding.tvTitle.setText("今日学习获得学习豆进度");

        binding.ivBack.setOnClickListener(v -> onBackPressed());


        progressAdapter = new LearningPointAdapter();
        binding.recyclerView.setAdapter(progressAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addFooterView(createFooterView());
    }


    @Override
    public LearningPointPresenter createPresenter() {
        return new LearningPointPresenter(this);
    }

    /**
     * 添加底部View
     */
    public final View createFooterView() {
        // Inflating against the root with attachToRoot false gives the footer layout params from
        // that parent without adding it there; addFooterView places it instead.
        return LearningPointProgressHeaderBinding.inflate(getLayoutInflater(),
                binding.getRoot(),
                false).getRoot();
    }
}
