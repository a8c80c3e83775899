/*
 * Lets the user tick knowledge points for a subject and hands the ticked list back to the caller
 * as JSON. A caller starts it through newInstance with any earlier selection serialized under
 * "para", and initView restores that list. Each result list that arrives in showSearchResult is
 * marked against the selection by id. Each checkbox change updates the item's flag and keeps at
 * most one entry per id in selectedPoints. Submitting returns the list under the same "para" key
 * with RESULT_OK.
 */
package com.velriria.aistudent.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.error.SearchKnowledgeBean;

import app.binding.SelectKnowledgePointsBinding;

import java.util.ArrayList;
import java.util.List;

import app.presenter.KnowledgeSearchPresenter2;

import adapter3.SearchAdapter;

import contract.SearchKnowledgeView;

import io.reactivex.Observable;

/**
 * 选择所属知识点页面
 */
public class SelectKnowledgePointsActivity extends BaseActivity<KnowledgeSearchPresenter2, SearchKnowledgeView> implements SearchKnowledgeView {

    public SelectKnowledgePointsBinding binding;
    /**
     * Starts empty, but initView replaces it with the list parsed from "para" when that extra is
     * non-empty; it outlives each search, so picks survive a new query.
     */
    public List<SearchKnowledgeBean.DataBean> selectedPoints = new ArrayList<>();
    /**
     * The list currently shown; positions reported by the adapter index into it.
     */
    public List<SearchKnowledgeBean.DataBean> knowledgePoints;
    public SearchAdapter adapter;

    public String subjectId;
    public String chapterId;


    /**
     * The caller receives the result with request code 5; para should be a JSON array of DataBean,
     * as produced on submit, or empty when nothing was chosen before.
     */
    public static void newInstance(Activity activity, String subId,String learnId,String para) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id",subId);
        bundle.putString("chapter_id",learnId);
        bundle.putString("para",para);
        ActivityUtils.startActivityForResult(bundle,activity, SelectKnowledgePointsActivity.class,5);
    }


    @Override
    public View getContentView() {
        binding = SelectKnowledgePointsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // The first load filters by subject and chapter with an empty keyword, so subjectId and
        // chapterId must already have been read from the extras in initView.
        mPresenter.searchKnowledge(subjectId,chapterId,"");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if(getIntent()!=null){
            subjectId = getIntent().getExtras().getString("subject_id");
            chapterId = getIntent().getExtras().getString("chapter_id");
            if(!StringUtils.isEmpty(getIntent().getExtras().getString("para"))){
                selectedPoints = GsonUtils.fromJson(getIntent().getExtras().getString("para"),new TypeToken<List<SearchKnowledgeBean.DataBean>>(){}.getType());
            }
        }

        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.layoutTitle.tvTitle.setText("所属知识点");

        adapter = new SearchAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);

        addDebouncingViews(binding.ivSearch,binding.tvSubmit);

        adapter.setOnCheckListener((position,view) -> onItemCheckChanged(position,view));

    }

    /**
     * 列表项选中状态改变
     */
    private void onItemCheckChanged(int position, CheckBox view) {
        if(knowledgePoints==null||knowledgePoints.size()<=0) return;
        if(view.isChecked()){
            knowledgePoints.get(position).setCheck(true);
        }else{
            knowledgePoints.get(position).setCheck(false);
        }

        // Gson yields null for a JSON null, so the restored list may be null and is recreated
        // before it is searched or added to.
        if(selectedPoints==null) selectedPoints = new ArrayList<>();

        // Removes any earlier entry with the same id, then re-adds the item only if it is now
        // checked; with [A] selected, unchecking A gives [] and checking B gives [A, B], and
        // checking A again still leaves a single A.
        for(int i=0;i<selectedPoints.size();i++){
            if(selectedPoints.get(i).getId().equals(knowledgePoints.get(position).getId())){
                selectedPoints.remove(i);
                break;
            }
        }

        if(knowledgePoints.get(position).isCheck()){
            selectedPoints.add(knowledgePoints.get(position));
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void onClickView(View view) {
        switch (view.getId()){
            case R.id.iv_search:
                // A keyword search passes an empty chapter id instead of chapterId, unlike the
                // first load in initData.
                mPresenter.searchKnowledge(subjectId,"",binding.etSearch.getText().toString());
                break;
            case R.id.tv_submit:
                Intent intent = new Intent();
                // Serializes every selected point, including ones that are not in the current
                // result list.
                intent.putExtra("para",GsonUtils.toJson(selectedPoints));
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public KnowledgeSearchPresenter2 createPresenter() {
        return new KnowledgeSearchPresenter2(this);
    }

    @Override
    public void showSearchResult(List<SearchKnowledgeBean.DataBean> searchBeans) {
        if(searchBeans==null||searchBeans.size()<=0){
            // The early return leaves knowledgePoints holding the previous results.
            adapter.clear();
            return;
        }
        if(selectedPoints!=null&&selectedPoints.size()>0) {
            // 标记已选中的知识点
            Observable.fromIterable(searchBeans).subscribe(dataBean -> {
                for (int i = 0; i < selectedPoints.size(); i++) {
                    if (dataBean.getId().equals(selectedPoints.get(i).getId())) {
                        dataBean.setCheck(true);
                    }
                }
            });
        }
        this.knowledgePoints = searchBeans;
        adapter.setItems(searchBeans);
    }
}
