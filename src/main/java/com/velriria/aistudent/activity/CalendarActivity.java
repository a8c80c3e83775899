/*
 * Builds a scrollable calendar of twelve months, from the current month back to eleven months
 * earlier, and returns a picked date. initData builds each month's grid of day cells on an io
 * thread and emits them one by one. The main thread collects them and fills the adapter once all
 * twelve have arrived, with a loading popup shown in between. Choosing a date stores it in shared
 * preferences and closes this screen along with ClassSearchActivity and ClassSetActivity. The
 * fields year, month, monthStr and dayStr are written by the background build.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;
import com.velriria.aistudent.bean.date.MonthEntity;

import adapter3.MonthAdapter;

import app.binding.ActivityCalendarBinding;
import app.ui.dialog.LoadingPopupManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Calendar
 */
public class CalendarActivity extends BaseActivity implements MonthAdapter.OnChildClickListener {

    private ActivityCalendarBinding binding;
    /**
     * Scratch values for the zero-padded month and day used while matching record dates; only the
     * background build writes them.
     */
    private String jpushGid, monthStr, dayStr;
    private MonthAdapter adapter;
    private List<MonthEntity> months = new ArrayList<>();
    /**
     * Dates as year/MM/dd with a zero-padded month and day. A day whose text equals one of these
     * becomes type 2 and carries that string as its time.
     */
    private List<String> recordDates = new ArrayList<>();

    /**
     * They start as today's year, zero-based month and day. During the build, year and month are
     * overwritten for each month, with month becoming one-based, while day stays today's date for
     * the highlight.
     */
    private int year, month, day;

    @Override
    public View getContentView() {
        binding = ActivityCalendarBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public MvpPresenter createPresenter() {
        // No presenter is needed: the calendar is built locally in initData.
        return null;
    }

    @Override
    public void initData() {
        // The work runs on Schedulers.io, and each finished month is delivered on the main thread.
        Observable.create(new ObservableOnSubscribe<MonthEntity>() {
            @Override
            public void subscribe(ObservableEmitter<MonthEntity> emitter) throws Exception {
                Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DATE);

                // Starting from the 1st lets DAY_OF_WEEK give the weekday the month's grid opens
                // on.
                c.set(year, month, 1);//把日期设置为当月1号
                // Twelve passes, the current month first, because each pass ends by stepping the
                // calendar back one month.
                for (int index = 0; index < 12; index++) {
                    List<MonthEntity.DateEntity> dateList = new ArrayList<>();
                    MonthEntity model = new MonthEntity();
                    int currentMonthMaxDate = c.getActualMaximum(Calendar.DAY_OF_MONTH);//获取月份最大天数
                    int firstDayWeekOfDay = c.get(Calendar.DAY_OF_WEEK);//获取 DAY_OF_WEEK

                    // This sets the leading blanks: Monday gives 0, Tuesday 1, Saturday 5, and
                    // Sunday 6.
                    if (firstDayWeekOfDay == 1) {
                        //如果第一天是周日
                        firstDayWeekOfDay = 6;
                    } else {
                        // For example, a month starting on Wednesday (DAY_OF_WEEK 4) gets 2 blank
                        // cells before day 1.
                        firstDayWeekOfDay = firstDayWeekOfDay - 2;
                    }

                    //补齐前几个空缺
                    for (int i = 0; i < firstDayWeekOfDay; i++) {
                        MonthEntity.DateEntity dateEntity = new MonthEntity.DateEntity();
                        // Type 0 is a blank padding cell with no date.
                        dateEntity.setType(0);
                        dateList.add(dateEntity);
                    }

                    year = c.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, so 1 is added for both the title (e.g. year/3)
                    // and the record-date match.
                    month = c.get(Calendar.MONTH) + 1;
                    model.setTitle(year + "/" + month);
                    model.setYear(year);
                    for (int dayNumber = 1; dayNumber <= currentMonthMaxDate; dayNumber++) {
                        MonthEntity.DateEntity dateEntity = new MonthEntity.DateEntity();
                        // Type 3 is an ordinary day; below it may become 2 for a recorded date or
                        // 1 for today.
                        dateEntity.setType(3);
                        dateEntity.setDate(dayNumber);

                        for (int i = 0; i < recordDates.size(); i++) {
                            monthStr = month < 10 ? "0" + month : "" + month;
                            dayStr = dayNumber < 10 ? "0" + dayNumber : "" + dayNumber;
                            // The match is built as year/MM/dd, so month 3 and day 5 give
                            // .../03/05.
                            if(recordDates.get(i).equals(year + "/" + monthStr + "/" + dayStr)) {
                                dateEntity.setType(2);
                                dateEntity.setTime(recordDates.get(i));
                            }
                        }

                        // Only the first month built, the current one, marks today. Because type 1
                        // is set last, it replaces a record match on the same day.
                        if (index == 0 && day == dayNumber) {
                            dateEntity.setType(1);
                        }
                        dateList.add(dateEntity);
                    }
                    model.setDateEntities(dateList);
                    // The date is still the 1st, so the next pass's max-day and weekday lookups
                    // refer to the whole previous month.
                    c.add(Calendar.MONTH, -1);//再设置日期为上一个月
                    emitter.onNext(model);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MonthEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The popup covers the whole build and is hidden in onComplete.
                        LoadingPopupManager.getInstance().show(mActivity);
                    }

                    @Override
                    public void onNext(MonthEntity monthEntity) {
                        // Months arrive newest first and are appended in that order.
                        months.add(monthEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The adapter is filled once, after all twelve months are collected.
                        adapter.setItems(months);
                        LoadingPopupManager.getInstance().hide();
                    }
                });
    }

    private void initListeners() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {
            jpushGid = getIntent().getExtras().getString("jpush_gid");
        }

        binding.layoutTitle.tvTitle.setText("按日期查找");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        // 初始化 RecycleView
        adapter = new MonthAdapter();
        binding.rvCalendar.setAdapter(adapter);
        binding.rvCalendar.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCalendar.setHasFixedSize(true);
        adapter.setChildClickListener(this);
        // 初始化监听器
        initListeners();
    }

    @Override
    public void onDateSelected(String date) {
        if(!StringUtils.isEmpty(date)) {
            // Saves the picked date under the date_record key in the date_record preferences file.
            // It then closes ClassSearchActivity, ClassSetActivity and this screen, the last with
            // a slide-out animation.
            SPUtils.getInstance("date_record").put("date_record", date);
            ActivityUtils.finishActivity(ClassSearchActivity.class);
            ActivityUtils.finishActivity(ClassSetActivity.class);
            ActivityUtils.finishActivity(CalendarActivity.class, 0, R.anim.anim_slide_out);
        }
    }

    /**
     * Only jpush_gid is passed; the calendar itself needs no input to build.
     */
    public static void newInstance(String jpushGid) {
        Bundle bundle = new Bundle();
        bundle.putString("jpush_gid", jpushGid);
        ActivityUtils.startActivity(bundle, CalendarActivity.class);
    }
}
