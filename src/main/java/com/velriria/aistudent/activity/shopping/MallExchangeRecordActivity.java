/*
 * Shows a screen of three tabs, and each tab is backed by a MallRecordFragment page in a
 * ViewPager2. initView builds the tab entries from tabTitles and then the fragments in the same
 * index order, so tab i and page i belong together. Selecting a tab moves the pager and swiping a
 * page moves the tab, which keeps the two in step. The screen needs no presenter, and initData
 * does nothing.
 */
package com.velriria.aistudent.activity.shopping;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;
import com.velriria.aistudent.base.OptionItem;

import app.binding.MallExchangeRecordBinding;

import app.home.MallRecordFragment;

import java.util.ArrayList;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class MallExchangeRecordActivity extends BaseActivity {
    public MallExchangeRecordBinding binding;
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    /**
     * There are three titles, one per tab, and their order must match the order in which initView
     * adds the fragments.
     */
    public String[] tabTitles = {"\u5df2\u53d1\u8d27", "\u5f85\u53d1\u8d27", "\u5df2\u53d6\u6d88"};

    @Override
    public MvpPresenter createPresenter() {
        // The screen works without a presenter, and nothing below calls one.
        return null;
    }

    @Override
    public View getContentView() {
        binding = MallExchangeRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);

        binding.layoutTitle.tvTitle.setText("\u5151\u6362\u8bb0\u5f55");
        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> this.onBackPressed());

        // OptionItem must be a CustomTabEntity for this list to accept it. One tab is built per title,
        // in title order.
        for (int i = 0; i < tabTitles.length; i++) {
            tabItems.add(new OptionItem(tabTitles[i]));
        }

        binding.tabLayout.setTabData(tabItems);

        // The fragment arguments run 1, 3, 2 rather than in sequence. Page 0 gets 1, page 1 gets 3
        // and page 2 gets 2, so the tab at index 1 shows the fragment built with argument 3.
        fragments.add(MallRecordFragment.newInstance(1));
        fragments.add(MallRecordFragment.newInstance(3));
        fragments.add(MallRecordFragment.newInstance(2));

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Passing false switches the page at once, without the smooth-scroll animation.
                binding.viewPager.setCurrentItem(position, false);
            }
        });

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                // Returns the instance already built in the list instead of creating a new
                // fragment on each call.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments == null ? 0 : fragments.size();
            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Moves the tab indicator to the page reached by a swipe, and onTabSelect above
                // handles the other direction.
                binding.tabLayout.setCurrentTab(position);
            }
        });
    }
}
