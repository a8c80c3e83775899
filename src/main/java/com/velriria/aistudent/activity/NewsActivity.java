/*
 * Shows a two-tab message page with a tab strip and a ViewPager2 kept in step with each other.
 * initView builds the tab entries from tabTitles and a fixed fragment list. It then wires page
 * changes to the tab strip and tab taps to the pager. The page has no presenter and loads nothing
 * in initData.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;
import com.velriria.aistudent.base.OptionItem;

import app.binding.NewsBinding;

import app.home.DiscoverFragment;
import app.home.HomeFragment;

import java.util.ArrayList;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

public class NewsActivity extends BaseActivity {
    public NewsBinding binding;
    /**
     * The order must match fragments: tab i selects page i, and page i highlights tab i.
     */
    public String[] tabTitles = new String[]{"学习记录", "系统消息"};
    public ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    /**
     * Built once in initView; createFragment returns these same instances instead of creating new
     * ones.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public static void newInstance() {
        com.blankj.utilcode.util.ActivityUtils.startActivity(NewsActivity.class);
    }

    @Override
    public View getContentView() {
        binding = NewsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);

        for (int i = 0; i < tabTitles.length; i++) {
            tabItems.add(new OptionItem(tabTitles[i]));
        }

        binding.layoutTitle.tvTitle.setText("消息");
        binding.layoutTitle.ivBackPressed.setOnClickListener((v) -> {
            onBackPressed();
        });

        fragments.add(new HomeFragment());
        fragments.add(new DiscoverFragment());
        binding.ViewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                // Null guard only; the list is created at field initialisation, so the count is
                // the list size, here 2.
                return getFragments() == null ? 0 : getFragments().size();
            }

            @Override
            public Fragment createFragment(int position) {
                return getFragments().get(position);
            }
        });
        binding.ViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Pager swipes update the tab strip, and tab taps below move the pager, so either
                // control drives the other.
                binding.tabLayout.setCurrentTab(position);
            }
        });
        binding.tabLayout.setTabData(tabItems);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                binding.ViewPager2.setCurrentItem(position);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public MvpPresenter createPresenter() {
        // mPresenter stays null for this page, so nothing here may call it.
        return null;
    }

    private ArrayList<Fragment> getFragments() {
        return fragments;
    }

}
