/*
 * Response listing records, each with channel_id, title, days, create and expire times, and
 * is_overdue, all as strings.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class ExchangeRecordBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String channel_id;
        private String title;
        private String days;
        private String create_time;
        private String expire_time;
        /**
         * is_overdue is text, so callers compare its string value rather than testing a boolean.
         */
        private String is_overdue;

        public String getChannel_id() {
            return channel_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDays() {
            return days;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public String getIs_overdue() {
            return is_overdue;
        }
    }
}
