/*
 * Shows the user's exchange records in a vertical list, with a placeholder layout when there are
 * none. initView builds the adapter and finds the placeholder, initData asks the presenter to load
 * records, and the presenter calls back showExchangeRecords with the rows.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.ExchangeRecordBean;

import app.binding.ExchangeRecordBinding;

import adapter3.ExchangeRecordAdapter;

import java.util.List;

import app.presenter.ExchangeRecordPresenter;

import contract.ExchangeRecordView;

public class ExchangeRecordActivity extends BaseActivity<ExchangeRecordPresenter, ExchangeRecordView> implements ExchangeRecordView {

    public ExchangeRecordBinding binding;
    public ExchangeRecordAdapter adapter;
    public LinearLayout emptyView;

    @Override
    public void showExchangeRecords(List<ExchangeRecordBean.DataBean> rows) {

        // Needs the adapter and emptyView created in initView, and rows must not be null because
        // its size is read on the next line.
        adapter.setItems(rows);

        // The no-data layout tracks the row count: zero rows makes it VISIBLE, while one or more
        // rows hides it.
        emptyView.setVisibility(rows.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public View getContentView() {

        binding = ExchangeRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.loadExchangeRecords();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setStatusBarColor(R.color.white_color);

        // The placeholder is looked up by id, not through binding.
        emptyView = findViewById(R.id.layout_no_data);

        binding.layoutTitle.tvTitle.setText("兑换记录");

        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> onBackPressed());

        adapter = new ExchangeRecordAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public ExchangeRecordPresenter createPresenter() {
        return new ExchangeRecordPresenter(this);
    }
}
