/*
 * Holds a subject's knowledge points as a list of id, name, percent and video count, all kept as
 * text.
 */
package com.velriria.aistudent.bean.learning;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's knowledge points of a subject with their mastery.
 */
public class GrowUpKnowledgeBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String knowledge_id;
        private String knowledge_name;
        /**
         * Text rather than a number, so sorting or comparing by mastery needs parsing; compared as
         * strings, "10" comes before "9".
         */
        private String percent;
        private String video_num;

        public String getKnowledge_id() {
            return knowledge_id;
        }

        public String getKnowledge_name() {
            return knowledge_name;
        }

        public String getPercent() {
            return percent;
        }

        public String getVideo_num() {
            return video_num;
        }
    }
}
