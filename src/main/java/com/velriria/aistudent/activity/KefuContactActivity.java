/*
 * Shows customer-service contact details. initData asks the presenter for them, and
 * showKefuContact puts the answer's text into a text view and its contact list into the adapter
 * created in initView.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.KefuContactBean;

import adapter3.KefuAdapter;

import app.binding.KefuContactBinding;
import app.presenter.KefuPresenter;

import contract.EmptyStateView;
import contract.KefuContactView;

public class KefuContactActivity extends BaseActivity<EmptyStateView, KefuContactView> implements KefuContactView {
    public KefuContactBinding binding;
    public KefuAdapter contactAdapter;

    @Override
    public View getContentView() {
        binding = KefuContactBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // This presenter call starts the load, and its answer arrives in showKefuContact.
        mPresenter.showEmpty();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> finish());
        binding.layoutTitle.tvTitle.setText("联系客服");

        contactAdapter = new KefuAdapter();

        binding.recyclerView.setAdapter(contactAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public EmptyStateView createPresenter() {
        return new KefuPresenter(this);
    }

    @Override
    public void showKefuContact(final KefuContactBean.DataBean dataBean) {
        // The text and the list both come from the same answer, so they are always updated
        // together.
        binding.tvText.setText(dataBean.getText());
        contactAdapter.setItems(dataBean.getList());
    }
}
