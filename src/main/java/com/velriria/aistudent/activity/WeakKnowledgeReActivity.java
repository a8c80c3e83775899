/*
 * Shows weak knowledge points for the tab picked from a horizontal subject strip, with a
 * time-range choice, keyword search and paging. The presenter first supplies tabs to showTabs,
 * which selects the first tab and requests its list. After that, tab taps, range picks,
 * pull-to-refresh and restarts go through reloadFirstPage, and load-more goes through requestPage.
 * Responses arrive in showWeakPoints, which switches between the list and the empty view and
 * closes the refresh or load-more indicator. selectedTabId, timeRange, keyword and page are the
 * query state shared by these paths.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.redesign.WeakKnowledgePointsBean;
import com.velriria.aistudent.bean.redesign.WrongQuestionListBean;

import app.binding.ActivityWeakKnowledgeReBinding;

import redesigncontract.WeakKnowledgeReView;

import dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import adapter.WeakPointAdapter;
import adapter.WrongQuestionAdapter;

import redesignpresenter.WeakKnowledgePresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

//薄弱知识点强化
public class WeakKnowledgeReActivity extends BaseActivity<WeakKnowledgePresenter, WeakKnowledgeReView> implements WeakKnowledgeReView {
    public ActivityWeakKnowledgeReBinding binding;
    public WrongQuestionAdapter tabAdapter;
    public WeakPointAdapter listAdapter;

    public int selectedTabId;//选择的tab的id
    /**
     * Starts at 1, the index of the second range option. onTimeRangeSelected replaces it with the
     * picked position, 0 or 1.
     */
    public int timeRange = 1;
    /**
     * Stays null until the first search. Later tab, range and refresh requests reuse the last
     * searched text.
     */
    public String keyword;
    /**
     * showTabs replaces this with the presenter's list, so onTabSelected marks the same objects
     * that were passed to the tab adapter.
     */
    public List<WrongQuestionListBean.DataBean> tabs = new ArrayList<>();
    public final String[] timeRangeOptions = new String[]{"全部", "近7天薄弱点"};
    public int page = 1;//页码

    public static void newInstance() {
        Bundle bundle = new Bundle();
        ActivityUtils.startActivity(bundle, WeakKnowledgeReActivity.class);
    }

    @Override
    public View getContentView() {
        binding = ActivityWeakKnowledgeReBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        binding.layoutTitle.tvTitle.setText("薄弱知识点强化");
        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> onBackPressed());
        addDebouncingViews(binding.tvIntoCep, binding.tvSearch, binding.tvSelectValue);
        tabAdapter = new WrongQuestionAdapter();
        binding.rvSelectSubject.setAdapter(tabAdapter);
        //下拉刷新
        binding.layoutRefresh.setOnRefreshListener(this::onPullRefresh);
        //加载更多
        binding.layoutRefresh.setOnLoadMoreListener(this::onLoadMore);
        // No list request goes out until showTabs has a tab id to ask for.
        mPresenter.loadTabs();
        tabAdapter.setOnItemClickListener(this::onTabSelected);
        listAdapter = new WeakPointAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_into_cep://进入测评
                X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/ceping");
                break;
            case R.id.tv_search://开始搜索
                // Search restarts at page 1 with fromLoadMore false, so an empty answer shows the
                // empty view through the page-1 branch of showWeakPoints.
                keyword = binding.editContent.getText().toString().trim();
                //清除之前适配器数据缓存
                listAdapter.clear();
                page = 1;
                mPresenter.loadWeakPoints(selectedTabId, timeRange, keyword, 1, false);
                break;
            case R.id.tv_select_value://选择时间范围
                new DialogUtils.DialogBuilder(this)
                        .asList(null, timeRangeOptions, this::onTimeRangeSelected)
                        .show();

                break;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.e("check", "重启activity");
        reloadFirstPage();
    }

    @Override
    public WeakKnowledgePresenter createPresenter() {
        return new WeakKnowledgePresenter(this);
    }

    @Override
    public void showTabs(List<WrongQuestionListBean.DataBean> list) {
        // An empty list makes list.get(0) throw, and a non-numeric id makes Integer.valueOf throw.
        // Either way the exception is printed and no list request is sent.
        try {
            tabs = list;
            tabAdapter.setItems(list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvSelectSubject.setLayoutManager(linearLayoutManager);
            selectedTabId = Integer.valueOf(list.get(0).getId());
            //加载出tab后再根据tabid加载列表数据
            mPresenter.loadWeakPoints(selectedTabId, timeRange, keyword, page, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showWeakPoints(WeakKnowledgePointsBean weakPointsBean, boolean fromLoadMore, int curPage) {
        // A non-zero code counts as failure: the empty view replaces the list and the indicator
        // closes with false.
        if (weakPointsBean.getCode() == 0) {
            // An empty answer clears the list only when it is page 1 with fromLoadMore false, as
            // after a search.
            if (weakPointsBean.getData().getKnowledgepoints().size() > 0) {
                binding.pointNoHave.setVisibility(View.GONE);
                binding.layoutRefresh.setVisibility(View.VISIBLE);

                List<WeakKnowledgePointsBean.DataBean.KnowledgepointsBean> knowledgePoints = new ArrayList<>();
                try {
                    knowledgePoints = weakPointsBean.getData().getKnowledgepoints();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                listAdapter.addItems(knowledgePoints, fromLoadMore);
            } else if (curPage == 1 && fromLoadMore == false) {
                // 初始化进入，数据为空要进行处理
                binding.pointNoHave.setVisibility(View.VISIBLE);
                binding.layoutRefresh.setVisibility(View.GONE);
                listAdapter.clear();
            }
            // The flag is true from reloadFirstPage and showTabs and false from load-more and
            // search. So true ends the refresh header, and false ends the load-more footer. With
            // true, an empty answer also shows the empty view.
            if (fromLoadMore) {
                if (weakPointsBean.getData().getKnowledgepoints() == null || weakPointsBean.getData().getKnowledgepoints().size() == 0) {
                    binding.pointNoHave.setVisibility(View.VISIBLE);
                    binding.layoutRefresh.setVisibility(View.GONE);
                } else {
                    binding.pointNoHave.setVisibility(View.GONE);
                    binding.layoutRefresh.setVisibility(View.VISIBLE);
                }
                binding.layoutRefresh.finishRefresh(true);
            } else {
                binding.layoutRefresh.finishLoadMore(true);
            }
        } else {
            binding.pointNoHave.setVisibility(View.VISIBLE);
            binding.layoutRefresh.setVisibility(View.GONE);
            if (fromLoadMore) {
                binding.layoutRefresh.finishRefresh(false);
            } else {
                binding.layoutRefresh.finishLoadMore(false);
            }
        }
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        Log.e("check", "1");
        reloadFirstPage();
    }

    /**
     * Raises page before asking, with fromLoadMore false: after the first load and one load-more,
     * page is 2.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        Log.e("check", "2");
        page++;
        requestPage(timeRange, false);
    }

    /**
     * Marks only the tab whose id equals the tapped id, redraws the strip, then reloads page 1 for
     * it. The id must parse as an int, because Integer.valueOf here is outside any try.
     */
    private void onTabSelected(int position, String id, String name) {
        Log.e("check", "adapter被点击了");
        for (int i = 0; i < tabs.size(); i++) {
            if (TextUtils.equals(id, tabs.get(i).getId())) {
                tabs.get(i).setMark(true);
            } else {
                tabs.get(i).setMark(false);
            }
        }

        try {
            tabAdapter.setItems(tabs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        selectedTabId = Integer.valueOf(id);
        reloadFirstPage();
    }

    private void onTimeRangeSelected(int position, String val) {
        timeRange = position;
        binding.tvSelectValue.setText(val);
        reloadFirstPage();
    }

    /**
     * Resets the page and empties the list before asking, so the fromLoadMore-true response starts
     * a fresh list.
     */
    public final void reloadFirstPage() {
        page = 1;
        listAdapter.clear();
        requestPage(timeRange, true);
    }

    public final void requestPage(int type, boolean fromLoadMore) {
        mPresenter.loadWeakPoints(selectedTabId, type, keyword, page, fromLoadMore);
    }
}
