/*
 * Shows a paged list of knowledge items for one subject, taken from the "subject_id" intent extra,
 * with pull-to-refresh and load-more. initData and onRefresh request page 1 with a true refresh
 * flag. onLoadMore requests the next page with false. showGrowUpList forwards each delivered list
 * and its flag to the adapter. Tapping an item opens a ChoosePointVideoPopup built from the
 * subject and that item's ids.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.learning.GrowUpKnowledgeBean;
import com.velriria.aistudent.popup.ChoosePointVideoPopup;

import app.adapter.GrowUpKnowledgeAdapter;
import app.binding.ActivityMoreKnowledgeBinding;
import app.presenter.GrowUpPresenter;
import contract.GrowUpKnowledgeView;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lxj.xpopup.XPopup;

public class MoreKnowledgeActivity extends BaseActivity<GrowUpPresenter, GrowUpKnowledgeView> implements GrowUpKnowledgeView {
    public ActivityMoreKnowledgeBinding binding;
    public GrowUpKnowledgeAdapter adapter;
    public LinearLayout emptyView;
    /**
     * Number of the last page requested. Only onRefresh and initData reset it, so load-more
     * continues from it.
     */
    public int pageNo = 1;
    public String subjectId;

    /**
     * Resets pageNo to 1 so the next load-more asks for page 2. finishRefresh(500) closes the
     * refresh header after a 500 ms delay, without waiting for the data.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.loadGrowUpKnowledge(subjectId, String.valueOf(1), "10", true);
        refreshLayout.finishRefresh(500);
    }

    /**
     * pageNo is incremented before the request. For example, right after a refresh, pageNo goes
     * from 1 to 2 and "2" is requested with a page size of "10".
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        mPresenter.loadGrowUpKnowledge(subjectId, String.valueOf(pageNo), "10", false);
        refreshLayout.finishLoadMore(500);
    }

    /**
     * The popup receives the activity's subjectId, an empty string, and the clicked item's topic
     * and knowledge ids.
     */
    private void showVideoPopup(int position, String topicId, String knowledgeId) {
        new XPopup.Builder(this)
                .asCustom(new ChoosePointVideoPopup(this, subjectId,"", topicId,knowledgeId))
                .show();
    }

    @Override
    public GrowUpPresenter createPresenter() {
        return new GrowUpPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = ActivityMoreKnowledgeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        pageNo = 1;
        mPresenter.loadGrowUpKnowledge(subjectId, String.valueOf(1), "10", true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        emptyView = findViewById(R.id.layout_no_data);

        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            // Reads the same "subject_id" key that newInstance writes.
            subjectId = extras.getString("subject_id");
        }

        binding.layoutTitle.tvTitle.setText("更多");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());

        adapter = new GrowUpKnowledgeAdapter();
        binding.listView.setAdapter(adapter);
        // The list shows layout_no_data whenever the adapter has no rows.
        binding.listView.setEmptyView(emptyView);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        adapter.setOnItemClickListener(this::showVideoPopup);
    }

    public static void newInstance(String subjectId) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        ActivityUtils.startActivity(bundle, MoreKnowledgeActivity.class);
    }

    @Override
    public void showGrowUpList(List<GrowUpKnowledgeBean.DataBean> list, boolean isRefresh) {
        // When isRefresh is true the adapter may replace its rows. When false the new page is
        // appended; the flag's meaning is decided inside addItems.
        adapter.addItems(list, isRefresh);
    }

}
