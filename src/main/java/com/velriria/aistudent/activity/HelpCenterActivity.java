/*
 * Help centre screen that fetches the help categories and shows one KnowledgeListFragment per
 * category as a tab. initData fills the fragments and titles lists in step from the response.
 * setupViewPager wires them into a pager and tab strip only after at least one category has
 * arrived. A failed request closes the screen, and the help button opens the contact screen and
 * closes this one.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;
import com.velriria.aistudent.bean.HelpCenterBean;

import app.binding.HelpCenterBinding;

import java.util.ArrayList;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

import app.home.KnowledgeListFragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class HelpCenterActivity extends BaseActivity {

    public HelpCenterBinding binding;
    /**
     * Index i here and in titles describe the same category, because both lists are filled
     * together in onSuccess.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public void setOrientation() {

    }

    @Override
    public View getContentView() {
        binding = HelpCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        HttpManager.getInstance().execute(HttpManager.getInstance().create(ApiService.class).getHelpCategories(), new HttpCallback<HelpCenterBean>() {
            @Override
            public void onError(String message) {
                ActivityUtils.finishActivity(HelpCenterActivity.this);
            }

            @Override
            public void onSuccess(HelpCenterBean result) {
                // Code 0 marks success. Any other code shows the server's message and leaves the
                // pager unset.
                if (result.getCode() == 0) {
                    for (HelpCenterBean.DataBean dataBean : result.getData()){
                        fragments.add(KnowledgeListFragment.newInstance(dataBean.getId()));
                        titles.add(dataBean.getName());
                    }
                    // An empty category list sets up nothing and shows no message, which leaves an
                    // empty page.
                    if (titles.size() > 0) {
                        setupViewPager();
                    }
                }else {
                    ToastUtils.showShort(result.getMsg());
                }
            }
        });
    }

    public final void setupViewPager() {
        // The 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's fragment is
        // resumed. getItem returns the fragments built in onSuccess rather than creating new ones.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        // The tab strip reads its titles from the pager's adapter through getPageTitle, so it is
        // attached only after setAdapter.
        binding.tabLayout.setViewPager(binding.viewpager);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.transparent);
        addDebouncingViews(binding.imgBreak, binding.tvQiuzhu);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sets the transition animations each time the activity pauses.
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
    }

    @Override
    public void onClickView(View v) {
        if (v.getId() == R.id.img_break) {
            finish();
        } else if (v.getId() == R.id.tv_qiuzhu) {
            ActivityUtils.startActivity(KefuContactActivity.class);
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }
}
