/*
 * Shows a class's pictures grouped under day headers, with pull-to-refresh and paging. The class
 * id arrives in the "class_id" extra set by newInstance. initData and onRefresh request the first
 * page with isRefresh true, and onLoadMore advances page and requests with isRefresh false.
 * PicturePresenter answers through showPictures, which buckets the received items by creation day,
 * wraps each bucket in a PictureHeadBean, orders the headers and hands them to PictureHeadAdapter2
 * to replace or extend its items.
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

import app.binding.ActivityPictureBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter3.PictureHeadAdapter2;

import comparator.HeadTimeComparator;

import app.presenter.PicturePresenter;

import contract.PictureView;

import util.ListUtils;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PictureActivity extends BaseActivity<PicturePresenter, PictureView>
        implements PictureView {

    @Override
    public PicturePresenter createPresenter() {
        return new PicturePresenter(this);
    }
    public ActivityPictureBinding binding;
    public String classId; //班级
    /**
     * Next page to request: reset to 1 on refresh and raised by one on each load-more.
     */
    public int page = 1;
    public PictureHeadAdapter2 adapter;
    public LinearLayout noDataLayout;
    /**
     * Scratch state for one showPictures call: each day key maps to that day's items, the header
     * beans are built from the map, and dateList holds the distinct day keys. All three are
     * cleared at the start of every call, so grouping covers only the list just received.
     */
    public Map<String, List<PictureBean.DataBean>> picturesByDate = new HashMap<>();
    public  List<PictureHeadBean> headBeans = new ArrayList<>();
    public ArrayList<String> dateList = new ArrayList<>();

    public static void newInstance(String classId){
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        ActivityUtils.startActivity(bundle, PictureActivity.class);
    }

    @Override
    public View getContentView() {
        binding = ActivityPictureBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void initData() {
        page = 1;
        // Requests the first page with isRefresh true, the same call that onRefresh makes.
        mPresenter.loadPicture(classId,"1", String.valueOf(1),true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        noDataLayout = findViewById(R.id.layout_no_data);
        if(getIntent() != null){
            classId = getIntent().getExtras().getString("class_id");
        }

        binding.layoutTitle.tvTitle.setText("图片");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> {
            onBackPressed();
        });

        adapter = new PictureHeadAdapter2();
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        mPresenter.loadPicture(classId,"1", String.valueOf(1),true);
        // Ends the refresh indicator after 500 ms, independent of when the response arrives.
        refreshlayout.finishRefresh(500);
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        page ++;
        // An empty response makes showPictures return before touching the adapter, while page
        // keeps its advanced value.
        mPresenter.loadPicture(classId,"1", String.valueOf(page),false);
        refreshlayout.finishLoadMore(500);
    }

    @Override
    public void showPictures(List<PictureBean.DataBean> list, boolean isRefresh) {
        headBeans.clear();
        dateList.clear();
        picturesByDate.clear();
        if(isRefresh ){
            // The empty-state layout is toggled only on refresh, so an empty later page leaves the
            // existing list on screen.
            noDataLayout.setVisibility(list != null && list.size() > 0? View.GONE : View.VISIBLE);
        }

        if(list == null || list.size() ==0){
            return;
        }


        // With no scheduler, fromIterable emits synchronously, so onComplete has already
        // deduplicated dateList before the next statement iterates it.
        Observable.fromIterable(list)
                .subscribe(new Observer<PictureBean.DataBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PictureBean.DataBean chapterBeans) {
                        // Formats each item's create_time as a yyyy/MM/dd string, so items from
                        // the same day share one key whatever their time of day.
                        String date =TimeUtils.millis2String(TimeUtils.string2Millis(chapterBeans.getCreate_time()),"yyyy/MM/dd");
                        dateList.add(date);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        dateList = ListUtils.distinct(dateList);
                    }
                });

        // For each distinct day, filterByDate scans the whole list. For example, 5 items over 2
        // days give 2 scans of 5 items and 2 map entries.
        Observable.fromIterable(dateList).subscribe(date -> filterByDate(list, date));

        for (Map.Entry<String, List<PictureBean.DataBean>> entry : picturesByDate.entrySet()) {
            PictureHeadBean bean = new PictureHeadBean();
            bean.setHead_time(entry.getKey());
            bean.setDataBeans(entry.getValue());
            headBeans.add(bean);
        }

        // The HashMap has no order, so the headers are sorted with HeadTimeComparator and then
        // reversed, which yields the opposite of that comparator's order.
        Collections.sort(headBeans, new HeadTimeComparator());
        Collections.reverse(headBeans);
        adapter.addItems(headBeans, isRefresh);

    }

    /**
     * Declared to throw Exception so it can serve as the RxJava Consumer. It derives each item's
     * day the same way as the first pass and stores the matching items under creatTime, replacing
     * any earlier entry for that key.
     */
    private void filterByDate(List<PictureBean.DataBean> list, String  creatTime) throws Exception {
        List<PictureBean.DataBean> filteredItems = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String date =  TimeUtils.millis2String(TimeUtils.string2Millis(list.get(i).getCreate_time()),"yyyy/MM/dd");
            if (creatTime.equals(date)) {
                filteredItems.add(list.get(i));
            }
        }
        picturesByDate.put(creatTime, filteredItems);
    }

}
