/*
 * Hosts a single HomeFragment in the fl_container layout and adds a back button. The fragment is
 * added in initView, and the back icon is passed to addDebouncingViews, whose clicks onClickView
 * handles by calling onBackPressed.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;

import app.binding.ActivityClassIndexBinding;

import app.home.HomeFragment;

public class ClassIndexActivity extends BaseActivity {


    public ActivityClassIndexBinding binding;

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = ActivityClassIndexBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        HomeFragment fragment = HomeFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // add places the fragment on top of whatever fl_container holds, so the fragment fills the
        // container.
        transaction.add(R.id.fl_container, fragment);
        transaction.commit();
        transaction.show(fragment);
        addDebouncingViews(binding.ivBackPressed);
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            // Only the back icon's id is handled here; clicks from any other view are ignored.
            case R.id.iv_backPressed:
                onBackPressed();
                break;
        }
    }
}
