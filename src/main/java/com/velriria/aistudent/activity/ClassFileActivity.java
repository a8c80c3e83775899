/*
 * Shows a class's pictures, loaded page by page through PicturePresenter, grouped under one header
 * per calendar day. initData and pull-to-refresh request page 1 as a refresh, while load-more
 * increments pageNumber. showPictures turns each returned list into dated groups in dateGroups. It
 * then rebuilds headBeans from the whole map, orders them with HeadTimeComparator reversed, and
 * hands the full list to the adapter. Because the map survives load-more calls, every page's items
 * end up under their day headers.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.PictureBean;
import com.velriria.aistudent.bean.PictureHeadBean;

import adapter3.PictureHeadAdapter;

import app.binding.ClassFileBinding;

import comparator.HeadTimeComparator;

import contract.PictureView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.PicturePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;

import util.ListUtils;

public class ClassFileActivity extends BaseActivity<PicturePresenter, PictureView> implements PictureView {


    public PictureHeadAdapter adapter;
    public LinearLayout emptyView;
    public int pageNumber = 1;
    /**
     * Each key is a creation time formatted as yyyy/MM/dd, and each value holds every loaded item
     * from that day, earlier pages first.
     */
    public Map<String, List<PictureBean.DataBean>> dateGroups = new HashMap<>();
    public List<PictureHeadBean> headBeans = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();
    public String classId;
    public ClassFileBinding binding;

    public static void newInstance(String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        ActivityUtils.startActivity(bundle, ClassFileActivity.class);
    }

    @Override
    public PicturePresenter createPresenter() {
        return new PicturePresenter(this);
    }

    @Override
    public View getContentView() {
        binding = ClassFileBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        pageNumber = 1;
        // The first page is always requested as a refresh, so the day groups start empty.
        mPresenter.loadPicture(classId, "0", String.valueOf(1), true);
    }

    @Override
    public void showPictures(List<PictureBean.DataBean> dataList, boolean isRefresh) {
        // The day groups are kept across load-more pages and cleared only on refresh.
        headBeans.clear();
        dates.clear();
        if (isRefresh) {
            dateGroups.clear();
        }
        if (isRefresh) {
            if (dataList != null && dataList.size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                // An empty refresh still pushes the just-cleared list, so the adapter drops rows
                // from an earlier load.
                adapter.addItems(headBeans, true);
            }
        }
        if (dataList != null && dataList.size() > 0) {
            // Collecting the days runs synchronously, because fromIterable on a plain list has no
            // scheduler. So dates is complete and de-duplicated by the time the grouping step
            // below runs.
            Observable.fromIterable(dataList).subscribe(new Observer<PictureBean.DataBean>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(PictureBean.DataBean dataBean) {
                    // The time string is parsed to milliseconds and re-formatted to a day, so
                    // items from the same day share one key.
                    String time = TimeUtils.millis2String(TimeUtils.string2Millis(dataBean.getCreate_time()), "yyyy/MM/dd");
                    dates.add(time);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    dates = ListUtils.distinct(dates);
                }
            });


            // Each distinct day on this page groups its own items. For example, two items from one
            // day and one from another give two groups.
            Observable.fromIterable(dates).forEach(date -> groupByDate(dataList, date));

            // Headers are rebuilt from the whole map, not just this page, so days from earlier
            // pages are kept.
            for (Map.Entry<String, List<PictureBean.DataBean>> entry : dateGroups.entrySet()) {
                PictureHeadBean pictureHeadBean = new PictureHeadBean();
                pictureHeadBean.setHead_time(entry.getKey());
                pictureHeadBean.setDataBeans(entry.getValue());
                headBeans.add(pictureHeadBean);
            }
            Collections.sort(headBeans, new HeadTimeComparator());
            // Reversing the comparator's ascending order puts the newest day first, assuming the
            // comparator sorts ascending.
            Collections.reverse(headBeans);
            adapter.addItems(headBeans, true);
        }

    }

    /**
     * The method is declared to throw Exception so it can be used as an RxJava Consumer in
     * forEach.
     */
    private void groupByDate(List<PictureBean.DataBean> dataBeans, String date) throws Exception {
        List<PictureBean.DataBean> list = new ArrayList<>();
        for (int i = 0; i < dataBeans.size(); i++) {
            String time = TimeUtils.millis2String(TimeUtils.string2Millis(dataBeans.get(i).getCreate_time()), "yyyy/MM/dd");
            if (date.equals(time)) {
                list.add(dataBeans.get(i));
            }
        }
        List<PictureBean.DataBean> existing = dateGroups.get(date);
        if (existing != null) {
            // Items already stored for this day are placed in front. A day split across two pages
            // therefore keeps the first page's items on top.
            list.addAll(0, existing);
        }
        dateGroups.put(date, list);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        emptyView = findViewById(R.id.layout_no_data);
        if (getIntent() != null) {
            classId = getIntent().getExtras().getString("class_id");
        }
        binding.layoutTitle.tvTitle.setText("文件");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        adapter = new PictureHeadAdapter(this);
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        // A refresh resets pageNumber, so the next load-more asks for page 2.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            mPresenter.loadPicture(classId, "0", String.valueOf(1), true);
            // The indicator is closed after a fixed 500 ms, whether or not the request has
            // finished.
            refreshLayout.finishRefresh(500);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNumber is incremented before the request; if that page returns nothing, the next
            // load-more skips to the page after it.
            pageNumber++;
            mPresenter.loadPicture(classId, "0", String.valueOf(pageNumber), false);
            refreshLayout.finishLoadMore(500);
        });
    }

}
