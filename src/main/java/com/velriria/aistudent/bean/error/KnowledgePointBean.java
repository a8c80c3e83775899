/*
 * Holds a response with two wrapper levels: data holds a knowledgepoints list whose entries carry
 * knowledge_id, knowledge_name, wrong_question, update_time and a video flag. Both data and the
 * list can be null, so reading entries needs a check at each level.
 */
package com.velriria.aistudent.bean.error;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class KnowledgePointBean extends BaseResponse {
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
             * wrong_question and update_time are text; only video is a boolean, which is false
             * when absent.
             */
            private String wrong_question;
            private String update_time;
            private boolean video;

            public String getKnowledge_id() {
                return knowledge_id;
            }

            public String getKnowledge_name() {
                return knowledge_name;
            }

            public String getWrong_question() {
                return wrong_question;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public boolean isVideo() {
                return video;
            }
        }
    }
}
