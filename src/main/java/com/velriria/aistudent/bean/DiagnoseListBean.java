/*
 * Response listing entries with a title, mode, counts, pass and fail values, update time and url.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class DiagnoseListBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String exam_mode;
        /**
         * The counts are strings, except not_answer, which is an int and reads 0 when unset.
         */
        private String section_num;
        private int not_answer;
        private String chapter_num;
        private String section_pass;
        private String section_fail;
        private String update_time;
        /**
         * The url is kept as an unchecked string.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public String getExam_mode() {
            return exam_mode;
        }

        public String getSection_num() {
            return section_num;
        }

        public int getNot_answer() {
            return not_answer;
        }

        public String getChapter_num() {
            return chapter_num;
        }

        public String getSection_pass() {
            return section_pass;
        }

        public String getSection_fail() {
            return section_fail;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUrl() {
            return url;
        }
    }
}
