/*
 * The constructor parses the start and end dates, builds the dialog in code with cancel and
 * confirm buttons over five wheels, and wires each wheel to onWheel. show parses the starting date
 * into selectedTime; each wheel change updates one field of selectedTime. Both paths then run
 * clamp and refreshWheels, which keep the choice inside the range and rebuild every wheel's items
 * around it. onConfirm formats selectedTime for the handler.
 */
package com.velriria.aistudent.view.calendar;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date picker dialog at the bottom of the screen: wheels for year, month and day, and for hour and
 * minute when specific time is on. The choice is kept between the start and end dates given to the
 * constructor (both in the given format); confirming hands the chosen date, formatted the same
 * way, to the handler.
 */
public class DatePicker {

    private final Context context;

    private final ResultHandler handler;

    /**
     * Parses the constructor dates and the time given to show, and formats the confirmed date; it
     * stays lenient, so out-of-range fields roll over instead of failing.
     */
    private final SimpleDateFormat format;

    private final Calendar startTime = Calendar.getInstance();

    private final Calendar endTime = Calendar.getInstance();

    /**
     * The current choice; it is brought back inside the range before any wheel is rebuilt.
     */
    private final Calendar selectedTime = Calendar.getInstance();

    private final Dialog dialog;

    private final DatePickerView yearPv;
    private final DatePickerView monthPv;
    private final DatePickerView dayPv;
    private final DatePickerView hourPv;
    private final DatePickerView minutePv;

    /**
     * False when either date fails to parse or the start is after the end; show then does nothing.
     */
    private boolean canAccess;

    public DatePicker(Context context, ResultHandler handler, String startDate, String endDate, String pattern) {
        this.context = context;
        this.handler = handler;
        this.format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            startTime.setTime(format.parse(startDate));
            endTime.setTime(format.parse(endDate));
            canAccess = startTime.before(endTime) || startTime.equals(endTime);
        } catch (ParseException e) {
            canAccess = false;
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        View space = new View(context);
        TextView confirm = button("确定");
        confirm.setOnClickListener(v -> onConfirm());
        buttons.addView(cancel);
        // The weighted spacer takes the free width and pushes confirm to the right.
        buttons.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        buttons.addView(confirm);
        root.addView(buttons);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        // Call order sets the order of the wheels from left to right.
        yearPv = wheel(wheels);
        monthPv = wheel(wheels);
        dayPv = wheel(wheels);
        hourPv = wheel(wheels);
        minutePv = wheel(wheels);
        root.addView(wheels);

        yearPv.setOnSelectListener(text -> onWheel(Calendar.YEAR, text));
        monthPv.setOnSelectListener(text -> onWheel(Calendar.MONTH, text));
        dayPv.setOnSelectListener(text -> onWheel(Calendar.DAY_OF_MONTH, text));
        hourPv.setOnSelectListener(text -> onWheel(Calendar.HOUR_OF_DAY, text));
        minutePv.setOnSelectListener(text -> onWheel(Calendar.MINUTE, text));

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Whether text is a date in the given pattern, e.g. "2024-02-30" is not one for "yyyy-MM-dd".
     */
    public static boolean isValidDate(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // Lenient parsing would roll 2024-02-30 over to 2024-03-01 and report true.
        format.setLenient(false);
        try {
            format.parse(text);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Shows the dialog with time (in the given format) selected; a time outside the range, or one
     * that does not parse, selects the start date.
     */
    public void show(String time) {
        if (!canAccess) {
            return;
        }
        try {
            selectedTime.setTime(format.parse(time));
        } catch (ParseException e) {
            // A time that fails to parse falls back to the start date; clamp then handles a parsed
            // time outside the range.
            selectedTime.setTime(startTime.getTime());
        }
        clamp();
        refreshWheels();
        dialog.show();
    }

    /**
     * With true the hour and minute wheels are shown as well.
     */
    public void showSpecificTime(boolean show) {
        // Only visibility changes: selectedTime keeps its hour and minute either way, and they are
        // formatted if the pattern has them.
        hourPv.setVisibility(show ? View.VISIBLE : View.GONE);
        minutePv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setIsLoop(boolean isLoop) {
        yearPv.setIsLoop(isLoop);
        monthPv.setIsLoop(isLoop);
        dayPv.setIsLoop(isLoop);
        hourPv.setIsLoop(isLoop);
        minutePv.setIsLoop(isLoop);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    private TextView button(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#333333"));
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private DatePickerView wheel(LinearLayout parent) {
        DatePickerView view = new DatePickerView(context);
        parent.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return view;
    }

    private void onWheel(int field, String text) {
        // The text comes from fill, so "05" parses as 5.
        int value = Integer.parseInt(text);
        if (field == Calendar.MONTH) {
            // Calendar months count from 0, the wheel from 1.
            value -= 1;
        }
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keep the day within the new month, e.g. Mar 31 to Feb gives Feb 28 (or 29).
            int day = selectedTime.get(Calendar.DAY_OF_MONTH);
            // Day 1 is set first, because setting the month while on day 31 would let the lenient
            // Calendar roll into the month after.
            selectedTime.set(Calendar.DAY_OF_MONTH, 1);
            selectedTime.set(field, value);
            selectedTime.set(Calendar.DAY_OF_MONTH, Math.min(day, selectedTime.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            // Day, hour and minute come from the ranges that fill built, so the value already fits
            // the current month.
            selectedTime.set(field, value);
        }
        clamp();
        refreshWheels();
    }

    private void clamp() {
        // E.g. a change that lands before the start date is moved to the start date, time
        // included.
        if (selectedTime.before(startTime)) {
            selectedTime.setTime(startTime.getTime());
        } else if (selectedTime.after(endTime)) {
            selectedTime.setTime(endTime.getTime());
        }
    }

    /**
     * Fills each wheel with the values allowed for the current selection and selects them.
     */
    private void refreshWheels() {
        int year = selectedTime.get(Calendar.YEAR);
        int month = selectedTime.get(Calendar.MONTH);
        fill(yearPv, startTime.get(Calendar.YEAR), endTime.get(Calendar.YEAR), year, "%d");
        boolean startYear = year == startTime.get(Calendar.YEAR);
        boolean endYear = year == endTime.get(Calendar.YEAR);
        // Months are cut only in the start and end years; e.g. start 2023-11-15 and end 2025-03-10
        // give months 11 to 12 in 2023 and 1 to 3 in 2025.
        int firstMonth = startYear ? startTime.get(Calendar.MONTH) : 0;
        int lastMonth = endYear ? endTime.get(Calendar.MONTH) : 11;
        fill(monthPv, firstMonth + 1, lastMonth + 1, month + 1, "%02d");
        boolean startMonth = startYear && month == startTime.get(Calendar.MONTH);
        boolean endMonth = endYear && month == endTime.get(Calendar.MONTH);
        // Days are cut only in the start and end months; with the range above, 2023-11 offers days
        // 15 to 30.
        int firstDay = startMonth ? startTime.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = endMonth ? endTime.get(Calendar.DAY_OF_MONTH) : selectedTime.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(dayPv, firstDay, lastDay, selectedTime.get(Calendar.DAY_OF_MONTH), "%02d");
        // Hours and minutes always run in full; a pick outside the range is pulled back by clamp.
        fill(hourPv, 0, 23, selectedTime.get(Calendar.HOUR_OF_DAY), "%02d");
        fill(minutePv, 0, 59, selectedTime.get(Calendar.MINUTE), "%02d");
    }

    private static void fill(DatePickerView view, int from, int to, int value, String pattern) {
        ArrayList<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(String.format(Locale.CHINA, pattern, i));
        }
        view.setData(items);
        // A single item cannot scroll, e.g. when the range starts and ends in the same year.
        view.setCanScroll(items.size() > 1);
        // Position is value - from, kept inside the list; e.g. from 11 with value 12 selects index
        // 1.
        view.setSelected(Math.max(0, Math.min(items.size() - 1, value - from)));
    }

    private void onConfirm() {
        Date date = selectedTime.getTime();
        // The string holds only the fields in the pattern; the Date keeps the rest.
        handler.handle(format.format(date), date);
        dialog.dismiss();
    }

    /**
     * Receives the chosen date, formatted in the picker's pattern and as a Date.
     */
    public interface ResultHandler {
        void handle(String time, Date date);
    }
}
