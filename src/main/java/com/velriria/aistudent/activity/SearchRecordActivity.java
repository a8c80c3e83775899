/*
 * Shows a member lookup screen titled 按班级成员查找 with an empty list and its no-data layout. initView
 * reads the jpush_gid and user_id extras and attaches an EmptyAdapter with a vertical layout
 * manager, then initData makes the no-data layout visible. The stored ids are not read anywhere
 * else in this class.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;

import app.binding.ActivitySearchRecordBinding;
import adapter3.EmptyAdapter;

/**
 * 查询记录
 */
public class SearchRecordActivity extends BaseActivity {


    public ActivitySearchRecordBinding binding;
    public EmptyAdapter adapter;
    public LinearLayout noDataLayout;
    public String jpushGid;
    public String userId;

    public static void newInstance(String jpush_gid, String user_id) {
        Bundle lBundle = new Bundle();
        lBundle.putString("jpush_gid", jpush_gid);
        lBundle.putString("user_id", user_id);
        ActivityUtils.startActivity(lBundle, SearchRecordActivity.class);
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = ActivitySearchRecordBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // noDataLayout is looked up in initView, so this needs initView to have run first.
        noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        // Found by id from the inflated content rather than through binding.
        noDataLayout = findViewById(R.id.layout_no_data);
        if (getIntent() != null) {
            // Keys match those written by newInstance.
            jpushGid = getIntent().getExtras().getString("jpush_gid");
            userId = getIntent().getExtras().getString("user_id");
        }
        binding.layoutTitle.tvTitle.setText("按班级成员查找");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        adapter = new EmptyAdapter();
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
    }
}
