/*
 * Shows a subject's review history as two tabs in a ViewPager: 阶段报告 backed by TestListFragment and
 * 历史总复习 backed by FinalListFragment, both created with the subject id from the launch extras. The
 * title bar's back arrow calls onBackPressed.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;

import app.binding.RevisionHistoryBinding;

import app.home.FinalListFragment;
import app.home.TestListFragment;

import java.util.ArrayList;
import java.util.Objects;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 总复习历史记录
 */
public class RevisionHistoryActivity extends BaseActivity {

    public RevisionHistoryBinding binding;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    /**
     * Stays empty when there is no intent, and the fragments then receive an empty id.
     */
    public String subjectId = "";

    public static void newInstance(String subject_id) {
        Bundle lBundle = new Bundle();
        lBundle.putString("subject_id", subject_id);
        ActivityUtils.startActivity(lBundle, RevisionHistoryActivity.class);
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = RevisionHistoryBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.layoutTitle.tvTitle.setText("总复习记录");
        if (getIntent() != null) {
            // Throws if the intent carries no extras, so launch through newInstance.
            subjectId = Objects.requireNonNull(getIntent().getExtras()).getString("subject_id");
        }

        // Titles and fragments are added in matching order because the adapter looks both up by
        // the same position.
        titles.add("阶段报告");
        titles.add("历史总复习");
        fragments.add(TestListFragment.newInstance(subjectId));
        fragments.add(FinalListFragment.newInstance(subjectId));

        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
        // resumed.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Bound after the adapter is set so the tab layout can read the page count and titles.
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {

            }

            @Override
            public void onTabReselect(int i) {

            }
        });

    }
}
