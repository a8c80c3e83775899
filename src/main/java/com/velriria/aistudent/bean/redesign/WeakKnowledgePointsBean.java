/*
 * Holds a subject's weak knowledge points, as a list under data with id, name, percent, subject id
 * and a video flag per entry.
 */
package com.velriria.aistudent.bean.redesign;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's weak knowledge points of a subject.
 */
public class WeakKnowledgePointsBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<KnowledgepointsBean> knowledgepoints;

        public List<KnowledgepointsBean> getKnowledgepoints() {
            return knowledgepoints;
        }

        public static class KnowledgepointsBean {
            private String knowledge_id;
            private String knowledge_name;
            /**
             * Text, so ordering by weakness needs parsing; compared as strings, "10" comes before
             * "9".
             */
            private String percent;
            private String subjectId;
            /**
             * A boolean read through isVideo; it reads false when the value was never filled in.
             */
            private boolean video;

            public String getKnowledge_id() {
                return knowledge_id;
            }

            public String getKnowledge_name() {
                return knowledge_name;
            }

            public String getPercent() {
                return percent;
            }

            public String getSubjectId() {
                return subjectId;
            }

            public boolean isVideo() {
                return video;
            }
        }
    }
}
