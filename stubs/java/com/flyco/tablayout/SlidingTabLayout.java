// Stand-in for FlycoTabLayout: a horizontally scrolling strip with one tab per page of a ViewPager
// (titles from PagerAdapter.getPageTitle); tapping a tab turns the pager, and the selection
// follows the pager.
package com.flyco.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final int selectedColor;
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;
    private OnTabSelectListener listener;
    private int currentTab;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildTabs();
        }
    };

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterChangeListener =
            (pager, oldAdapter, newAdapter) -> observeAdapter(newAdapter);

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs argument goes only to the superclass; the library reads its tl_* attributes
     * (indicator, text colours, sizes) from it, but here the colours are fixed.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        selectedColor = TabViews.selectedColor(context);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * A null pager fails here with a NullPointerException, and a pager without an adapter gives an
     * empty strip; the library throws IllegalStateException in both cases.
     */
    public void setViewPager(ViewPager vp) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        viewPager = vp;
        vp.addOnPageChangeListener(pageChangeListener);
        vp.addOnAdapterChangeListener(adapterChangeListener);
        observeAdapter(vp.getAdapter());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void observeAdapter(PagerAdapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        buildTabs();
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        int count = adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            final int position = i;
            CharSequence title = adapter.getPageTitle(i);
            LinearLayout cell = TabViews.create(getContext(), title != null ? title : "", 16);
            cell.setOnClickListener(v -> onTabClick(position));
            tabsContainer.addView(cell, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        selectTab(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    private void onTabClick(int position) {
        if (position != currentTab) {
            viewPager.setCurrentItem(position);
            selectTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    private void selectTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TabViews.style((LinearLayout) tabsContainer.getChildAt(i), i == position, 0, selectedColor);
        }
        if (position >= 0 && position < tabsContainer.getChildCount()) {
            final int target = position;
            post(() -> {
                if (target < tabsContainer.getChildCount()) {
                    android.view.View cell = tabsContainer.getChildAt(target);
                    smoothScrollTo(cell.getLeft() - (getWidth() - cell.getWidth()) / 2, 0);
                }
            });
        }
    }
}
