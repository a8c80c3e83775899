package com.velriria.aistudent.view.calendar;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date picker between a start and an end date, both in the given pattern; the picked date comes
 * back formatted in that pattern.
 */
public class CalendarPicker {

    public interface Callback {
        void onTimeSelected(String dateString, Date date);
    }

    public final Context context;
    public final Callback callback;
    public final SimpleDateFormat format;
    public final Date start;
    public final Date end;
    public boolean showSpecificTime;
    public boolean loop;

    public CalendarPicker(Context context, Callback callback, String startDate, String endDate, String pattern) {
        this.context = context;
        this.callback = callback;
        this.format = new SimpleDateFormat(pattern, Locale.CHINA);
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    private Date parse(String text) {
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /**
     * Only dates are picked here; the time of day is never offered.
     */
    public void showSpecificTime(boolean show) {
        this.showSpecificTime = show;
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    /**
     * Opens at the given date.
     */
    public void show(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date));
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            Date pickedDate = picked.getTime();
            callback.onTimeSelected(format.format(pickedDate), pickedDate);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(start.getTime());
        dialog.getDatePicker().setMaxDate(end.getTime());
        dialog.show();
    }
}
