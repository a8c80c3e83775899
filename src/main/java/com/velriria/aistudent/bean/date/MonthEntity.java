/*
 * Mutable holder for a month: a title, a year and a list of day entries, each with an int type, an
 * int date and a time string. All members have public setters, so callers fill it directly; ints
 * start at 0 and references at null.
 */
package com.velriria.aistudent.bean.date;

import java.util.List;

public class MonthEntity {
    private String title;
    private int year;
    private List<DateEntity> dateEntities;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<DateEntity> getDateEntities() {
        return dateEntities;
    }

    public void setDateEntities(List<DateEntity> dateEntities) {
        this.dateEntities = dateEntities;
    }

    public static class DateEntity {
        private int type;
        /**
         * date is an int and time a String, set independently; nothing here keeps them in
         * agreement.
         */
        private int date;
        private String time;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getDate() {
            return date;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
