/*
 * Shows a banner and a paged course list for one topic id. initData asks CoursePresenter for
 * banner entries and the first page, and the presenter answers through showHomeList and
 * showCourseList. pageIndex is shared by the pull-to-refresh and load-more handlers: refresh
 * resets it to 1 and requests a refresh load, while load-more advances it and requests a
 * non-refresh load. Tapping a course opens either its introduction or its video detail, depending
 * on the item type.
 */
package com.velriria.aistudent.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.course.CourseListBean;
import com.velriria.aistudent.bean.course.HomeBean;
import com.velriria.aistudent.utils.ReflectsUtils;
import com.youth.banner.indicator.CircleIndicator;

import app.binding.SpecialCourseBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.presenter.CoursePresenter;

import io.reactivex.Observer;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import util.Logger;

import adapter3.CourseListAdapter;

import contract.CourseListView;

import adapter.ImageBannerAdapter;

/**
 * 特色课程页面
 */
public class SpecialCourseActivity extends BaseActivity<CoursePresenter, CourseListView> implements CourseListView {
    public SpecialCourseBinding binding;
    /**
     * The page last requested, counting from 1; load-more advances it before sending the request,
     * not after a response.
     */
    public int pageIndex = 1;
    public String topId;
    public CourseListAdapter adapter;

    public static void newInstance(String topId) {
        Bundle bundle = new Bundle();
        // initView reads the id back under the same "topid_id" key.
        bundle.putString("topid_id", topId);
        ActivityUtils.startActivity(bundle, SpecialCourseActivity.class);
    }


    @Override
    public View getContentView() {
        binding = SpecialCourseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.loadHome("3");
        pageIndex = 1;
        // true marks this as a refresh; showCourseList passes the flag to the adapter and uses it
        // to end the refresh spinner rather than the load-more one.
        mPresenter.loadCourseList(topId, pageIndex, true);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        // requireNonNull makes a launch without extras fail here with a NullPointerException
        // rather than later.
        topId = Objects.requireNonNull(getIntent().getExtras()).getString("topid_id");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());

        // Banner height is 7.5/16 of ScreenUtils.getScreenWidth(). For example, 1080 gives 506, because the cast drops
        // the .25.
        int height = (int) (ScreenUtils.getScreenWidth() * 7.5f / 16f);
        binding.banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        adapter = new CourseListAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(SpecialCourseActivity.this));
        binding.banner.setIndicator(new CircleIndicator(this));

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            mPresenter.loadCourseList(topId, pageIndex, true);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex += 1;
            mPresenter.loadCourseList(topId, pageIndex, false);
        });

        adapter.setOnItemClickListener((type, id, name) -> {
            // Type 0 opens the introduction screen; any other type opens the video detail screen
            // with null as its second argument.
            if (type == 0) {
                CourseIntroduceActivity.newInstance(id);
            } else {
                CourseVideoDetailActivity.newInstance(id,null);
            }
        });
    }

    @Override
    public CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }


    @Override
    public void showHomeList(List<HomeBean.DataBean> dataBeans) {
        // Filled in the order of dataBeans, so a banner position maps to the same index in
        // dataBeans in the click handler below.
        List<String> images = new ArrayList<>();
        // With no scheduler this runs synchronously, and onComplete sets the banner adapter only
        // after every URL has been added.
        Observable.fromIterable(dataBeans).subscribe(new Observer<HomeBean.DataBean>(){

            @Override
            public void onNext(HomeBean.DataBean dataBean) {
                images.add(dataBean.getImage_url());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                binding.banner.setAdapter(new ImageBannerAdapter(mActivity, images,2));
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });

        binding.banner.setOnBannerListener((data, position) -> {
            // Looks the entry up by banner position in the list passed to this call; the link goes
            // to ReflectsUtils, and the parsed URI and its scheme are only logged.
            HomeBean.DataBean item = dataBeans.get(position);
            ReflectsUtils.getInstance().parseUri(item.getLink_url());
            Uri uri = Uri.parse(item.getLink_url());
            Logger.error("----uri = " + uri);
            Logger.error("----scheme = " + uri.getScheme());
        });
    }


    @Override
    public void showCourseList(CourseListBean courseListBean, boolean isRefresh) {
        // The title comes from each response, so it is set again on every page.
        binding.layoutTitle.tvTitle.setText(courseListBean.getTitle());
        adapter.addItems(courseListBean.getData(), isRefresh);
        if (isRefresh) {
            binding.refreshLayout.finishRefresh(500);
        } else {
            binding.refreshLayout.finishLoadMore(500);
        }
    }
}
