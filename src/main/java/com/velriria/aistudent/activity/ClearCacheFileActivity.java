/*
 * Lists the files in the app's secondary directory and deletes all of them after the user
 * confirms. initData fills the list. The ListView's empty view shows the "nothing to clean" text
 * whenever the adapter holds no files. Clearing deletes the directory contents and then empties
 * the adapter, so the empty view takes over without a new listing.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;

import app.adapter.CacheFileAdapter;

import app.binding.ClearCacheFileBinding2;

import app.ui.dialog.LoadingPopupManager;

import java.io.File;
import java.util.List;

import util.AppDirs;
import com.lxj.xpopup.XPopup;

public class ClearCacheFileActivity extends BaseActivity {

    public ClearCacheFileBinding2 binding;
    public CacheFileAdapter adapter;

    @Override
    public View getContentView() {
        binding = ClearCacheFileBinding2.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        LoadingPopupManager.getInstance().show(this);
        // Cleared before the reload so a repeated call doesn't keep old entries. A null or empty
        // listing leaves the adapter empty and the no-data layout visible.
        adapter.clear();
        List<File> files = FileUtils.listFilesInDir(AppDirs.getSecondaryDir(ClearCacheFileActivity.this));
        if (files != null && files.size() > 0) {
            adapter.setItems(files);
        }
        LoadingPopupManager.getInstance().dismiss();
    }

    @Override
    public void initView(Bundle saved) {
        setStatusBarColor(R.color.white_color);
        binding.layoutTitle.tvTitle.setText("清理缓存文件");
        binding.layoutNoData.tvNoData.setText("很干净，不需要清理哦！");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        adapter = new CacheFileAdapter(this);
        binding.listView.setAdapter(adapter);
        // The empty view is the inflated no-data layout, whose text initView set just above.
        binding.listView.setEmptyView(binding.layoutNoData.getRoot());
        binding.tvClearAll.setOnClickListener(this::showClearConfirm);
    }
    private void showClearConfirm(View view) {
        // clearCacheFiles runs only when the user confirms; cancelling leaves the files alone.
        new XPopup.Builder(this).asConfirm("全部清理", "是否清理全部缓存文件?", this::clearCacheFiles).show();
    }


    private void clearCacheFiles() {
        LoadingPopupManager.getInstance().show(this);
        // Runs on the calling thread between showing and dismissing the loading popup, so a large
        // directory holds the UI until it finishes.
        FileUtils.deleteAllInDir(AppDirs.getSecondaryDir(ClearCacheFileActivity.this));
        LoadingPopupManager.getInstance().dismiss();
        adapter.clear();
    }
}
