/*
 * Shows a paged list of knowledge points related to one knowledge id within a subject, fetched
 * through the presenter, which answers through showKnowledgePoints or showEmptyState. The page
 * field and the knowledgePoints list are shared state. Pull-to-refresh and returning to the screen
 * call reload, which resets page to 1 and empties the list. Load-more raises page and appends the
 * new items. The list is always handed to the adapter whole. A button opens a bundled web page in
 * the web view activity.
 */
package com.velriria.aistudent.activity.redesign;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.redesign.RelatedKnowledgePointsBean;

import app.binding.ActivityRelatedKnowledgePointBinding;

import adapter.RelatedKnowledgeAdapter;

import contract.RelatedKnowledgePointView;

import presenter.RelatedKnowledgePointPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RelatedKnowledgePointActivity extends BaseActivity<RelatedKnowledgePointPresenter , RelatedKnowledgePointView> implements RelatedKnowledgePointView  {


    public ActivityRelatedKnowledgePointBinding binding ;
    public RelatedKnowledgeAdapter adapter ;
    public List<RelatedKnowledgePointsBean.DataBean.KnowledgepointsBean> knowledgePoints =
            new ArrayList<RelatedKnowledgePointsBean.DataBean.KnowledgepointsBean>() ;
    public int page = 1;
    public String knowledgeId , subjectId;

    /**
     * Puts both ids in a Bundle under the same keys that initView reads back.
     */
    public static void newInstance(String knowledgeId , String subjectId){
        Bundle bundle = new Bundle() ;
        bundle.putString("knowledgeId" , knowledgeId);
        bundle.putString("subjectId" , subjectId);
        ActivityUtils.startActivity(bundle , RelatedKnowledgePointActivity.class);
    }

    @Override
    public View getContentView() {

        binding = ActivityRelatedKnowledgePointBinding.inflate(getLayoutInflater()) ;

        return binding.getRoot() ;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setStatusBarColor(R.color.white_color);

        binding.layoutTitle.tvTitle.setText("关联知识点");

        binding.layoutTitle.ivBackPressed.setOnClickListener((view)->{
            onBackPressed();
        });

        addDebouncingViews(binding.tvIntoCep);

        adapter = new RelatedKnowledgeAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) ;
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        if (getIntent() != null){
          // knowledgeId must hold a numeric string, since every request parses it with
          // Integer.parseInt and a non-numeric or null value throws there.
          knowledgeId = getIntent().getExtras().getString("knowledgeId") ;
          subjectId = getIntent().getExtras().getString("subjectId") ;
        }

        // The first request asks for page 1, the field's starting value.
        mPresenter.getRelatedKnowledgePoints(Integer.parseInt(knowledgeId) ,
                false , subjectId , page);

        binding.refreshLayout.setOnRefreshListener((refreshLayout)->{
            onRefresh(refreshLayout);
        });

        binding.refreshLayout.setOnLoadMoreListener((refreshLayout)->{
            onLoadMore(refreshLayout);
        });

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        Log.e("check" , "1");
        reload();
    }
    private void onLoadMore(RefreshLayout refreshLayout) {
        Log.e("check" , "2");
        // The page number is raised before fetching, so the request asks for the next page. For
        // example, after the first page it sends page 2.
        page = page+1;
        fetchKnowledgePoints(false);
    }

    @Override
    public void onClickView(View v) {

        if (v.getId() == R.id.tv_into_cep) {
            X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/ceping");
        }

    }

    /**
     * Reloads from page 1 each time the screen comes back, for example after the web view closes.
     * Any exception is only printed.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        try {
            reload();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public RelatedKnowledgePointPresenter createPresenter() {
        return new RelatedKnowledgePointPresenter(this);
    }


    @Override
    public void showKnowledgePoints(RelatedKnowledgePointsBean.DataBean dataBean, boolean isRefresh) {

        // New items are appended to the accumulated list and the whole list goes to the adapter.
        // For example, 10 held items plus 10 new ones makes the adapter show 20.
        if(dataBean.getKnowledgepoints().size() > 0) {
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            List<RelatedKnowledgePointsBean.DataBean.KnowledgepointsBean> temp = new ArrayList<>();
            try {
                temp  = dataBean.getKnowledgepoints();
            } catch (Exception e) {
                e.printStackTrace();
            }
            knowledgePoints.addAll(temp) ;

            adapter.setItems(knowledgePoints);

        }else if(page == 1 && !isRefresh){
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            knowledgePoints.clear();

        }

        // Closes the refresh or load-more indicator according to the request kind.
        if (isRefresh) {
            binding.layoutEmpty.setVisibility(dataBean.getKnowledgepoints() != null &&
                            dataBean.getKnowledgepoints().size() > 0 ? View.GONE : View.VISIBLE);
            binding.refreshLayout.finishRefresh(true);
        } else {
            binding.refreshLayout.finishLoadMore(true);
        }


    }

    /**
     * Hides the list and drops every accumulated item, whatever the current page.
     */
    @Override
    public void showEmptyState(boolean isRefresh) {

        binding.layoutEmpty.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
        knowledgePoints.clear() ;
        if (isRefresh) {
            binding.refreshLayout.finishRefresh(true);
        } else {
            binding.refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * 下拉刷新
     */
    public final void reload() {
        // Page and both lists are reset before the fetch, so the response is not appended after
        // stale items.
        page = 1;
        knowledgePoints.clear();
        adapter.clear();
        fetchKnowledgePoints(false);
        binding.refreshLayout.finishRefresh(true);
    }

    /**
     * Requests the current page with the stored knowledge and subject ids.
     */
    public final void fetchKnowledgePoints(boolean isShowStage) {
        mPresenter.getRelatedKnowledgePoints(Integer.parseInt(knowledgeId) ,
                false , subjectId , page);
    }

}
