/*
 * Bottom sheet with three wheels for days, hours and minutes that reports the chosen span as text
 * and as seconds. onCreate must run the views, the data and the listeners in that order. initViews
 * finds the wheels and buttons, initData fills and preselects them and plays a short pulse, and
 * bindListeners makes each wheel write its pick into day, hour or minute. Confirm builds the
 * result from those three strings.
 */
package com.velriria.aistudent.popup;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.view.calendar.DatePickerView;

import java.util.ArrayList;

public class CustomNoSpeakDataPicter extends BottomPopupView {

    public DatePickerView dayPicker;

    public DatePickerView hourPicker;

    public DatePickerView minutePicker;
    public TextView cancelView;
    public TextView selectView;
    public ArrayList<String> days;
    public ArrayList<String> hours;
    public ArrayList<String> minutes;
    /**
     * The defaults match the rows initData preselects, so confirming without scrolling yields 1
     * day, 0 hours and 0 minutes, which is 86400 seconds.
     */
    public String day = "1";
    public String hour = "0";
    public String minute = "0";
    public NoSpeakTimeListener listener;

    public CustomNoSpeakDataPicter(Context context, NoSpeakTimeListener listener) {
        super(context);
        this.listener = listener;
    }

    private void setDay(String day) {
        this.day = day;
    }

    private void setHour(String hour) {
        this.hour = hour;
    }

    private void setMinute(String minute) {
        this.minute = minute;
    }

    private void animateDay() {
        playBounce(dayPicker);
    }

    private void animateHour() {
        playBounce(hourPicker);
    }

    private void animateMinute() {
        playBounce(minutePicker);
    }

    public final void bindListeners() {
        dayPicker.setOnSelectListener(this::setDay);
        hourPicker.setOnSelectListener(this::setHour);
        minutePicker.setOnSelectListener(this::setMinute);
    }

    public final void playBounce(View view) {
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f);
        // Over 200 ms the view fades out and back while it grows to 1.3 times its size and
        // returns, ending where it started.
        ObjectAnimator.ofPropertyValuesHolder(view, alpha, scaleX, scaleY).setDuration(200).start();
    }

    private void onCancel(View v) {
        dismiss();
    }

    private void onConfirm(View v) {
        String timeStr = day + "天" + hour + "小时" + minute + "分钟";
        // Seconds are days*86400 + hours*3600 + minutes*60. For 1, 2 and 30 that is 86400 + 7200 +
        // 1800 = 95400. The largest pick, 28, 23 and 59, gives 2505540, well inside int range.
        int time = Integer.parseInt(day) * 24 * 60 * 60 + Integer.parseInt(hour) * 60 * 60 + Integer.parseInt(minute) * 60;
        listener.onTimeSelected(timeStr, time);
        dismiss();
    }

    /**
     * 设置是否循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        dayPicker.setIsLoop(isLoop);
        hourPicker.setIsLoop(isLoop);
        minutePicker.setIsLoop(isLoop);
    }

    public final void updateScrollable() {
        // A wheel can scroll only when it has more than one row, and after initData all three do.
        dayPicker.setCanScroll(days.size() > 1);
        hourPicker.setCanScroll(hours.size() > 1);
        minutePicker.setCanScroll(minutes.size() > 1);
    }

    public final void resetLists() {
        // Lists are created on first use and emptied on later calls, so running initData twice
        // does not double the rows.
        if (days == null) {
            days = new ArrayList<>();
        }
        if (hours == null) {
            hours = new ArrayList<>();
        }
        if (minutes == null) {
            minutes = new ArrayList<>();
        }
        days.clear();
        hours.clear();
        minutes.clear();
    }

    public final void initData() {
        resetLists();
        // Days run 0 to 28, hours 0 to 23 and minutes 0 to 59, as strings without leading zeros.
        for (int i = 0; i < 29; i++) {
            days.add(String.valueOf(i));
        }
        for (int i = 0; i < 24; i++) {
            hours.add(String.valueOf(i));
        }
        for (int i = 0; i < 60; i++) {
            minutes.add(String.valueOf(i));
        }
        dayPicker.setData(days);
        hourPicker.setData(hours);
        minutePicker.setData(minutes);
        // Selection is by index, and each list starts at "0", so index 1 is day "1" and index 0 is
        // hour and minute "0".
        dayPicker.setSelected(1);
        hourPicker.setSelected(0);
        minutePicker.setSelected(0);
        updateScrollable();
        // The pulse is posted 100 ms later on each wheel's own queue rather than run at once.
        dayPicker.postDelayed(this::animateDay, 100);
        hourPicker.postDelayed(this::animateHour, 100);
        minutePicker.postDelayed(this::animateMinute, 100);
    }

    public final void initViews() {
        dayPicker = findViewById(R.id.day_pv);
        hourPicker = findViewById(R.id.hour_pv);
        minutePicker = findViewById(R.id.minute_pv);
        cancelView = findViewById(R.id.tv_cancel);
        selectView = findViewById(R.id.tv_select);
        cancelView.setOnClickListener(this::onCancel);
        selectView.setOnClickListener(this::onConfirm);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_custom_no_speak_data_picker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        initData();
        bindListeners();
    }

    public interface NoSpeakTimeListener {
        void onTimeSelected(String time, int timeLong);
    }
}
