/*
 * Wraps a reply whose data holds three lists: related knowledge points, more videos, and sections
 * with a duration and id. The related points reuse ImproveBean's knowledge entry type. MoreBean
 * sits at the outer class level rather than inside DataBean, so it is referred to as
 * KnowledgeBean.MoreBean. Its check flag has the only setter in the file and starts false.
 */
package com.velriria.aistudent.bean.knowledge;

import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.bean.increase.ImproveBean;

import java.util.List;

/**
 * The server's knowledge point of a course: related points, more videos and sections.
 */
public class KnowledgeBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reuses ImproveBean's nested type, so any field change there also changes how this list
         * is filled.
         */
        private List<ImproveBean.DataBean.KnowledgesBean> knowledge_related;
        private List<MoreBean> more;
        private List<SectionsBean> sections;

        public List<ImproveBean.DataBean.KnowledgesBean> getKnowledge_related() {
            return knowledge_related;
        }

        public List<MoreBean> getMore() {
            return more;
        }

        public List<SectionsBean> getSections() {
            return sections;
        }

        public static class SectionsBean {
            /**
             * Duration is a string here and in MoreBean; parse it before doing any time
             * arithmetic.
             */
            private String duration;
            private String id;

            public String getDuration() {
                return duration;
            }

            public String getId() {
                return id;
            }
        }
    }

    public static class MoreBean {
        private String cover_url;
        private String duration;
        private String hits;
        private String id;
        private String title;
        private boolean check;

        public String getCover_url() {
            return cover_url;
        }

        public String getDuration() {
            return duration;
        }

        public String getHits() {
            return hits;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
