/*
 * Shows a paged list of knowledge points for one subject, filtered by a pass/no-pass tab, a time
 * range and a keyword. Tab taps, search, the range dialog and pull-to-refresh go through
 * reloadList, and load-more goes straight to requestPoints. Each request sends the presenter the
 * subject id, range index, keyword text and current page, and the presenter answers through
 * showKnowledgePoint. The fields page, rangeIndex, isPass and knowledgePoints hold the query state
 * and collected rows that these paths share.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.error.KnowledgePointBean;

import app.binding.ActivityWeakKnowledgeBinding;

import app.adapter.KnowledgePointAdapter;

import app.presenter.KnowledgePointPresenter;

import contract.KnowledgePointDetailView;

import dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WeakKnowledgeActivity extends BaseActivity<KnowledgePointPresenter, KnowledgePointDetailView> implements KnowledgePointDetailView {
    public ActivityWeakKnowledgeBinding binding;
    public KnowledgePointAdapter adapter;
    /**
     * Index into rangeOptions, sent to the presenter as a string: picking "3-7天" stores 2 and
     * sends "2".
     */
    public int rangeIndex = 0;
    /**
     * Page for the next request. reloadList sets it back to 1 and onLoadMore raises it before
     * asking, so after a reload and two load-mores it is 3.
     */
    public int page = 1;
    /**
     * Static, so the pass/no-pass filter is shared by every instance of this screen. initData
     * resets it to false.
     */
    public static boolean isPass;
    public final String[] rangeOptions = new String[]{"全部", "2天内", "3-7天", "7-180天", "180天以上"};
    public String subjectId;
    /**
     * Rows received since the last reload. Each load-more appends to this list, and the whole list
     * is handed to the adapter.
     */
    public List<KnowledgePointBean.DataBean.KnowledgepointsBean> knowledgePoints = new ArrayList<>();

    public static void newInstance(String subjectId) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        ActivityUtils.startActivity(bundle, WeakKnowledgeActivity.class);
    }

    @Override
    public View getContentView() {
        binding = ActivityWeakKnowledgeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        isPass = false;
        reloadList(false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {

            // The subject id must be read here, before the adapter below is built with it.
            subjectId = getIntent().getExtras().getString("subject_id");
        }
        addDebouncingViews(binding.llNoPass, binding.llPass, binding.tvSearch, binding.tvDate);
        binding.layoutTitle.tvTitle.setText("薄弱知识点强化");
        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> onBackPressed());
        adapter = new KnowledgePointAdapter(subjectId);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //下拉刷新
        binding.layoutRefresh.setOnRefreshListener(this::onPullRefresh);
        //加载更多
        binding.layoutRefresh.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void onClickView(View view) {
        switch (view.getId()) {
            // Each tab sets isPass before reloading, because reloadList is given that value as its
            // filter.
            case R.id.ll_no_pass:
                isPass = false;
                updateStatusTabs(1);
                reloadList(isPass);
                break;
            case R.id.ll_pass:
                isPass = true;
                updateStatusTabs(2);
                reloadList(isPass);
                break;
            // Search keeps the current tab and range. requestPoints reads the keyword from the
            // text field at request time.
            case R.id.tv_search:
                reloadList(isPass);
                break;
            case R.id.tv_date:
                new DialogUtils.DialogBuilder(this)
                        .asList(null, rangeOptions, this::onRangeSelected)
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public KnowledgePointPresenter createPresenter() {
        return new KnowledgePointPresenter(this);
    }

    @Override
    public void showKnowledgePoint(KnowledgePointBean.DataBean knowledgePointList, boolean fromLoadMore) {
        // When the response has rows, a first-page response empties the cache and adapter first.
        // The new rows are then appended and the full cache goes to the adapter. Any exception is
        // only printed, so the empty-view and finish calls below still run.
        try {
            //数量大于0且不是加载更多的情况下，则是初始化进入的，要清除缓存数据
            if (knowledgePointList.getKnowledgepoints().size() > 0) {
                if (!fromLoadMore) {
                    knowledgePoints.clear();
                    adapter.clear();
                }
                //加载更多将请求的数据全部加到原先缓存中
                List<KnowledgePointBean.DataBean.KnowledgepointsBean> dataBeans = knowledgePointList.getKnowledgepoints();
                knowledgePoints.addAll(dataBeans);
                adapter.addItems(knowledgePoints, fromLoadMore);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The empty view shows only when nothing is cached and the response had no rows. A
        // load-more that returns nothing while rows are cached keeps it hidden.
        if (knowledgePoints == null || knowledgePoints.size() == 0) {
            binding.layoutEmpty.getRoot().setVisibility(knowledgePointList.getKnowledgepoints().size() <= 0 ? View.VISIBLE : View.GONE);
        } else {
            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
        }
        // A load-more ends only the loading footer. A first-page response ends both the refresh
        // header and the footer.
        if (fromLoadMore) {
            binding.layoutRefresh.finishLoadMore(true);
        } else {
            binding.layoutRefresh.finishRefresh(true);
            binding.layoutRefresh.finishLoadMore(true);
        }
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        Log.e("check", "第一个代码");
        reloadList(isPass);
    }

    /**
     * Asks for the next page with fromLoadMore true, so the response is appended instead of
     * replacing the list.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        Log.e("check", "第er个代码");
        requestPoints(rangeIndex, true, isPass);
    }

    private void onRangeSelected(int index, String text) {
        this.rangeIndex = index;
        binding.tvDate.setText(text);
        reloadList(isPass);
    }

    /**
     * Code 1 highlights the no-pass tab and code 2 the pass tab, each hiding the other tab's
     * indicator. Any other code changes nothing.
     */
    public final void updateStatusTabs(int statusCode) {
        switch (statusCode) {
            case 1:
                binding.tvNoPass.setTextColor(getResources().getColor(R.color.blue_color));
                binding.noPassIndicator.setVisibility(View.VISIBLE);
                binding.tvPass.setTextColor(getResources().getColor(R.color.color_black));
                binding.passIndicator.setVisibility(View.INVISIBLE);
                break;
            case 2:
                binding.tvNoPass.setTextColor(getResources().getColor(R.color.color_black));
                binding.noPassIndicator.setVisibility(View.INVISIBLE);
                binding.tvPass.setTextColor(getResources().getColor(R.color.blue_color));
                binding.passIndicator.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * The boolean received is the pass filter and becomes requestPoints' last argument. The
     * request always carries fromLoadMore false, so its response replaces the list.
     */
    public final void reloadList(boolean isLoadMore) {
        adapter.clear();
        page = 1;
        knowledgePoints.clear();
        requestPoints(rangeIndex, false, isLoadMore);
    }

    /**
     * A true last argument goes to reloadKnowledgePoints and false goes to loadKnowledgePoints.
     * Both receive the range index as a string, the keyword text as typed, the page and the
     * fromLoadMore flag.
     */
    public final void requestPoints(int type, boolean fromLoadMore, boolean isLoadMore) {
        if (isLoadMore) {
            mPresenter.reloadKnowledgePoints(subjectId, String.valueOf(type), binding.etKeyword.getText().toString(), page, fromLoadMore);
        } else {
            mPresenter.loadKnowledgePoints(subjectId, String.valueOf(type), binding.etKeyword.getText().toString(), page, fromLoadMore);
        }
    }
}
