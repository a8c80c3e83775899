/*
 * Shows the user's credit records for a chosen time range, with a total, a day-grouped list and an
 * empty view. initView builds the adapter, both date pickers and a calendar set to today's
 * midnight; initData reads that calendar, so initView must run first. A range reaches the
 * presenter's loadCredits as two Unix-second strings in three ways: the initial today-to-now load,
 * a preset type passed to showLoadState, or custom start and end dates checked on confirm.
 * showCredits marks one header per day before handing the list to the adapter.
 */
package com.velriria.aistudent.activity.learning;

import contract.LearningDetailedView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.learning.CreditsBean;
import com.velriria.aistudent.view.calendar.DatePicker;

import adapter3.CreditsAdapter;

import app.binding.LearningDetailedBinding;

import learning.CreditsPresenter;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * @Description 寻豆明细
 */
public class LearningDetailedActivity extends BaseActivity<CreditsPresenter, LearningDetailedView> implements LearningDetailedView {

    /**
     * 日历控件
     */
    public DatePicker startPicker, endPicker;
    public String today;

    public CreditsAdapter creditsAdapter;

    public List<CreditsBean.DataBean.CreditsListBean> creditsList;

    public LearningDetailedBinding binding;

    public Calendar calendar;

    @Override
    public View getContentView() {
        binding = LearningDetailedBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.loadMallHidden();

        // Both bounds are Unix seconds: from today's 00:00:00, as set on calendar in initView, up
        // to the current moment.
        mPresenter.loadCredits(String.valueOf(calendar.getTimeInMillis() / 1000), String.valueOf(System.currentTimeMillis() / 1000));

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setStatusBarColor(R.color.color_1890ff);

        binding.tvTitle.setText("寻豆明细");

        binding.ivBack.setOnClickListener(v -> onBackPressed());

        creditsAdapter = new CreditsAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(creditsAdapter);

        // 初始化日历
        initDatePickers();
        addDebouncingViews(binding.tvDayPoint, binding.tvStrategy, binding.tvNear, binding.tvStartTime, binding.tvEndTime, binding.tvConfirm);

        // Midnight of the day the screen opened; MILLISECOND is not cleared, but every use divides
        // by 1000, which drops it. The calendar is not refreshed afterwards, so preset ranges
        // count back from this day.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

    }

    @Override
    public boolean isNeedReload() {
        return false;
    }


    @Override
    public void onRefreshDone(int layoutMode) {

    }

    @Override
    public void onClickView(View v) {
        // Branches on the ids of the views passed to addDebouncingViews in initView.
        switch (v.getId()) {
            case R.id.tv_day_point:
                ActivityUtils.startActivity(LearningPointProgressActivity.class);
                break;
            case R.id.tv_strategy:
                ActivityUtils.startActivity(LearningBeanStrategyActivity.class);
                break;
            case R.id.tv_start_time: // 打开开始日期选择器
                startPicker.show(today);
                break;
            case R.id.tv_end_time: // 打开结束日期选择器
                endPicker.show(today);
                break;
            case R.id.tv_confirm: // 确认按钮
                // Both texts must parse as yyyy-MM-dd; if either does not, only a toast is shown
                // and nothing is loaded.
                if (DatePicker.isValidDate(binding.tvStartTime.getText().toString(), "yyyy-MM-dd") && DatePicker.isValidDate(binding.tvEndTime.getText().toString(), "yyyy-MM-dd")) {
                    showSelectedRange();
                    TimeUtils.string2Millis(binding.tvStartTime.getText().toString(), "yyyy-MM-dd");//开始时间
                    TimeUtils.string2Millis(binding.tvEndTime.getText().toString(), "yyyy-MM-dd");//结束时间
                    // The end bound adds 86399 seconds (24 * 60 * 60 - 1) to the end date's
                    // midnight, so that whole day is included: an end midnight of T seconds gives
                    // T + 86399, its 23:59:59.
                    mPresenter.loadCredits(String.valueOf(TimeUtils.string2Millis(binding.tvStartTime.getText().toString(), "yyyy-MM-dd") / 1000), String.valueOf(TimeUtils.string2Millis(binding.tvEndTime.getText().toString(), "yyyy-MM-dd") / 1000 + 24 * 60 * 60 - 1));
                } else {
                    ToastUtils.showShort("请选择时间");
                }
                break;
            case R.id.tv_near:
                mPresenter.showDatePicker();
                break;
        }
    }


    @SuppressLint("CheckResult")
    @Override
    public void showCredits(CreditsBean.DataBean data) {
        binding.tvCreditsNum.setText(data.getCreditsNum());

        creditsList = data.getCreditsList();

        // Reversed so the header pass below walks from the last record to the first; it is
        // reversed back afterwards, so the adapter gets the original order.
        Collections.reverse(creditsList);
        // 设刚进入页面时，当天的头部时间
        if (creditsList != null && creditsList.size() > 0) {
            // This local today is the yyyy/MM/dd date of the first record in reversed order and
            // shadows the field of the same name. create_time is read as Unix seconds; a
            // non-numeric value makes parseLong throw.
            String today = TimeUtils.millis2String(Long.parseLong(creditsList.get(0).getCreate_time()) * 1000L, "yyyy/MM/dd");
            Observable.fromIterable(creditsList)
                    .subscribe(beanA -> {
                        String beandate = TimeUtils.millis2String(Long.parseLong(beanA.getCreate_time()) * 1000L, "yyyy/MM/dd");
                        if (today.equals(beandate)) {
                            beanA.setHeader_time(null);
                            creditsList.get(0).setHeader_time(today);
                        }
                        // For each beanA, every record on the same day loses its header and beanA
                        // takes it, so later records in this walk win. Example: original days [D1,
                        // D1, D2] reverse to [D2, D1b, D1a]; D1b takes the D1 header, then D1a
                        // takes it from D1b. Reversed back, the first record of each day holds its
                        // header. The pass is quadratic in the list size.
                        Observable.fromIterable(creditsList)
                                .subscribe(beanB -> {
                                    if (beandate.equals(TimeUtils.millis2String(Long.parseLong(beanB.getCreate_time()) * 1000L, "yyyy/MM/dd"))) {
                                        beanB.setHeader_time(null);
                                        beanA.setHeader_time(beandate);
                                    }
                                });
                    });
        }
        Collections.reverse(creditsList);

        // Reapplies AndroidAutoSize's density to the global resources before the adapter builds
        // rows.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());

        creditsAdapter.setItems(creditsList);

        binding.layoutEmpty.getRoot().setVisibility(creditsList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Type 4 only reveals the start, end and confirm controls and loads nothing until confirm; any
     * other type shows datetime in tv_near, hides those controls with INVISIBLE so they keep their
     * space, and loads the preset range.
     */
    @Override
    public void showLoadState(int loadingType, String datetime) {
        //设置处理  开始
        if (loadingType == 4) {//当自定义的情况
            binding.tvNear.setVisibility(View.GONE);
            binding.tvStartTime.setVisibility(View.VISIBLE);
            binding.tvSeparator.setVisibility(View.VISIBLE);
            binding.tvEndTime.setVisibility(View.VISIBLE);
            binding.tvConfirm.setVisibility(View.VISIBLE);
        } else {//非自定义的情况，赋值
            binding.tvNear.setText(datetime);
            binding.tvNear.setVisibility(View.VISIBLE);
            binding.tvStartTime.setVisibility(View.INVISIBLE);
            binding.tvSeparator.setVisibility(View.INVISIBLE);
            binding.tvEndTime.setVisibility(View.INVISIBLE);
            binding.tvConfirm.setVisibility(View.INVISIBLE);

            loadCreditsByRange(loadingType);
        }
        //设置处理  截止
    }

    public final void loadCreditsByRange(int loadingType) {
        long end = System.currentTimeMillis() / 1000;
        long nearStart = 0;
        // Each preset subtracts whole days from midnight: type 1 takes 86400 seconds, type 2
        // 604800, type 3 2592000 (30 days). Any other type leaves nearStart at 0, so the request
        // starts at the Unix epoch.
        switch (loadingType) {
            case 0://今日

                nearStart = calendar.getTimeInMillis() / 1000;
                break;
            case 1://最近一天
                nearStart = calendar.getTimeInMillis() / 1000 - 24 * 60 * 60;
                break;
            case 2://最近一周
                nearStart = calendar.getTimeInMillis() / 1000 - 7 * 24 * 60 * 60;
                break;
            case 3://最近一个月

                nearStart = calendar.getTimeInMillis() / 1000 - 30 * 24 * 60 * 60;
                break;
        }
        mPresenter.loadCredits(String.valueOf(nearStart), String.valueOf(end));
    }

    @Override
    public CreditsPresenter createPresenter() {
        return new CreditsPresenter(this);
    }


    public final void initDatePickers() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // today, formatted yyyy-MM-dd, is the upper bound of both pickers and the date each opens
        // on.
        today = sdf.format(new Date());

        // 初始化开始日期选择器
        startPicker = new DatePicker(this, (startTime, startDate) -> {
            // The chosen text is written to tv_start_time, the same text that confirm validates
            // and parses.
            setStartDateText(startTime, startDate);
        }, "2016-01-01", today, "yyyy-MM-dd");
        startPicker.setCancelable(true);
        startPicker.showSpecificTime(false);

        // 初始化结束日期选择器
        endPicker = new DatePicker(this, (endTime, endDate) -> {
            setEndDateText(endTime, endDate);
        }, "2016-01-01", today, "yyyy-MM-dd");
        endPicker.setCancelable(true);
        endPicker.showSpecificTime(false);

    }

    private void setStartDateText(String startTime, Date startDate) {
        binding.tvStartTime.setText(startTime);
    }

    private void setEndDateText(String endTime, Date endDate) {
        binding.tvEndTime.setText(endTime);
    }

    public final void showSelectedRange() {
        // Shows the confirmed range as start - end in tv_near and hides the custom controls,
        // giving the same layout as a preset selection.
        binding.tvNear.setText(binding.tvStartTime.getText().toString() + " - " + binding.tvEndTime.getText().toString());

        binding.tvNear.setVisibility(View.VISIBLE);
        binding.tvStartTime.setVisibility(View.INVISIBLE);
        binding.tvEndTime.setVisibility(View.INVISIBLE);
        binding.tvSeparator.setVisibility(View.INVISIBLE);
        binding.tvConfirm.setVisibility(View.INVISIBLE);

    }

    /**
     * Repeats the inner test of showCredits: when beanB falls on beandate, beanB's header is
     * cleared and beanA takes it. The throws Exception clause matches RxJava's Consumer.accept.
     */
    public static void markSameDayHeader(String beandate, CreditsBean.DataBean.CreditsListBean beanA, CreditsBean.DataBean.CreditsListBean beanB) throws Exception {
        if (beandate.equals(TimeUtils.millis2String(Long.parseLong(beanB.getCreate_time()) * 1000L, "yyyy/MM/dd"))) {
            beanB.setHeader_time(null);
            beanA.setHeader_time(beandate);
        }
    }
}
