/*
 * Shows a course introduction: title, participant count, cover image, chapter list, HTML
 * description with images, and a price line with a buy button. initView reads the course id from
 * the extras, and initData asks CourseInfoPresenter for the course along with a width based on the
 * screen. The response fills the page in showCourseInfo. Its presentation splits on whether the
 * course has a price.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.course.CourseInfoBean;

import adapter3.CourseDirAdapter;

import app.binding.CourseIntroduceBinding;

import contract.CourseInfoView;

import java.util.Objects;

import app.presenter.CourseInfoPresenter;

import util.DensityUtils;

import widget.HtmlImageGetter;

public class CourseIntroduceActivity extends BaseActivity<CourseInfoPresenter, CourseInfoView> implements CourseInfoView {

    public CourseIntroduceBinding binding;
    public String courseId;
    public CourseDirAdapter adapter;

    public static void newInstance(String id) {
        Bundle b = new Bundle();
        b.putString("id", id);
        ActivityUtils.startActivity(b, CourseIntroduceActivity.class);
    }
    @Override
    public View getContentView() {
        binding = CourseIntroduceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public CourseInfoPresenter createPresenter() {
        return new CourseInfoPresenter(this);
    }

    @Override
    public void initData() {
        // The second argument is ScreenUtils.getScreenWidth() minus 30dp converted to pixels. For example, at density 3
        // the deduction is 90px.
        mPresenter.loadCourseInfo(courseId, ScreenUtils.getScreenWidth() - DensityUtils.dp2px(this, 30.0F));
    }

    @Override
    public void initView(Bundle saved) {
        setStatusBarColor(R.color.white_color);
        Bundle extras = getIntent().getExtras();
        // Fails fast when the activity is started without extras, instead of reading the id from a
        // null bundle.
        Objects.requireNonNull(extras);
        courseId = extras.getString("id");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        // Both views route their taps to onClickView through the base class's debouncing.
        addDebouncingViews(binding.llLetsSee,binding.tvBuy);
        adapter = new CourseDirAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_lets_see:
                // Opens the video page for this course with no second value.
                CourseVideoDetailActivity.newInstance(courseId,null);
                break;
        }
    }

    @Override
    public void showCourseInfo(CourseInfoBean.DataBean bean) {
        binding.layoutTitle.tvTitle.setText(bean.getTitle());
        binding.tvCourseTitle.setText(bean.getTitle());
        // The count is followed by a fixed suffix, so a plan_num of 120 shows "120人参与".
        binding.tvPlanNum.setText(bean.getPlan_num() + "人参与");
        // Glide refuses to load into a destroyed activity, so the cover is skipped if the response
        // arrives after the page has closed.
        if (!isDestroyed()) {
            Glide.with(this).load(bean.getCover_url())
                    .into(binding.ivCover);
        }
        adapter.setItems(bean.getDir());
        // HtmlImageGetter is given the description view, and Html.fromHtml calls it for each img
        // tag in the description.
        Html.ImageGetter imgGetter = new HtmlImageGetter(this, binding.tvDescription);
        binding.tvDescription.setText(Html.fromHtml(bean.getDescription(), imgGetter, null));
        // With a price: a red ¥ at 15, tmp_price at 19, then a grey, struck-through ¥ plus
        // tag_price, for example "￥19.9  ￥39.9". The button turns red with white fixed text. The
        // true flag makes the sizes dp.
        if (bean.isIs_there_a_price()) {
            SpanUtils.with(binding.tvPrice).append("￥").setFontSize(15, true).setForegroundColor(getResources().getColor(R.color.red))
                    .append(bean.getTmp_price()).setFontSize(19, true).setForegroundColor(getResources().getColor(R.color.red))
                    .append("  \t").append("￥" + bean.getTag_price()).setFontSize(15, true).setForegroundColor(getResources().getColor(R.color.color_999999))
                    .setStrikethrough().create();
            binding.tvBuy.setBackgroundResource(R.drawable.shape_red_red_radius_8);
            binding.tvBuy.setTextColor(getResources().getColor(R.color.white_color));
            binding.tvBuy.setText("立即购买");
        } else {
            // Without a price, only tmp_price shows, in red at 15. The button shows the same text
            // with dark colour on the other background.
            SpanUtils.with(binding.tvPrice).append(bean.getTmp_price()).setFontSize(15, true).setForegroundColor(getResources().getColor(R.color.red)).create();
            binding.tvBuy.setBackgroundResource(R.drawable.shape_back_bg_radius_8);
            binding.tvBuy.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvBuy.setText(bean.getTmp_price());
        }
    }
}
