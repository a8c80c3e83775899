/*
 * Models a chapter detail reply whose data holds two parallel lists, courses and knowledge points.
 * Each item carries its own chapter_id, so items can be grouped by chapter without reference to a
 * parent. No field has a setter, so values arrive only by reflective filling.
 */
package com.velriria.aistudent.bean.increase;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's detail of one chapter: its courses and knowledge points.
 */
public class IncreaseChapterBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The names are singular although each field holds a list; getCourse and getKnowledge
         * return the whole list, or null when absent.
         */
        private List<CourseBean> course;
        private List<KnowledgeBean> knowledge;

        public List<CourseBean> getCourse() {
            return course;
        }

        public List<KnowledgeBean> getKnowledge() {
            return knowledge;
        }

        public static class CourseBean {
            private String chapter_id;
            private String hits;
            private String id;
            private String title;

            public String getChapter_id() {
                return chapter_id;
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
        }

        public static class KnowledgeBean {
            private String chapter_id;
            private String id;
            private String name;
            /**
             * A string percent, as in ImproveBean's knowledge entries; parse it before comparing
             * or sorting.
             */
            private String percent;

            public String getChapter_id() {
                return chapter_id;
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
}
