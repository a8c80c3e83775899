/*
 * Holds the knowledge points a search returns as a list under data, each with an id, a name, a
 * video flag and a percent, all read through getters only.
 */
package com.velriria.aistudent.bean.knowledge;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's knowledge points found by a search.
 */
public class KnowledgeSearchBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, so it reads 0 when no value was filled in, the same as an explicit 0.
         */
        private int has_video;
        private String id;
        private String name;
        /**
         * Kept as text, so any arithmetic on it needs parsing first, and a value never filled in
         * is null rather than zero.
         */
        private String percent;

        public int getHas_video() {
            return has_video;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPercent() {
            return percent;
        }
    }
}
