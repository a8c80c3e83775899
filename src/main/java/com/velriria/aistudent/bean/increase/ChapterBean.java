/*
 * Wraps a list of per-chapter entries, each pairing a string chapter id with an integer percent.
 */
package com.velriria.aistudent.bean.increase;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's assessment curve: one entry per chapter.
 */
public class ChapterBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * A primitive int, so a missing value reads as 0 rather than null.
         */
        private int percent;

        public String getId() {
            return id;
        }

        public int getPercent() {
            return percent;
        }
    }
}
