/*
 * Models an improvement reply as a three-level tree. Data holds a name, a question count string
 * and two lists, courses and knowledges. Each course carries a list of sections, and each section
 * repeats the course's id, title and hits shape without further nesting. KnowledgesBean is also
 * reused by KnowledgeBean for its related-knowledge list, so changing its fields changes that
 * reply's shape too.
 */
package com.velriria.aistudent.bean.increase;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's improvement page of a chapter or knowledge point: courses and knowledge points.
 */
public class ImproveBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Either list is null when absent; iterate only after a null check.
         */
        private List<CoursesBean> courses;
        private List<KnowledgesBean> knowledges;
        private String name;
        private String question_num;

        public List<CoursesBean> getCourses() {
            return courses;
        }

        public List<KnowledgesBean> getKnowledges() {
            return knowledges;
        }

        public String getName() {
            return name;
        }

        public String getQuestion_num() {
            return question_num;
        }

        /**
         * A course with a string hit count; its sections list may be null like any list here.
         */
        public static class CoursesBean {
            private String hits;
            private String id;
            private List<SectionsBean> sections;
            private String title;

            public String getHits() {
                return hits;
            }

            public String getId() {
                return id;
            }

            public List<SectionsBean> getSections() {
                return sections;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Leaf level: the same id, title and hits fields as the course, with no children.
             */
            public static class SectionsBean {
                private String hits;
                private String id;
                private String title;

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
        }

        /**
         * Holds both id and knowledge_id as separate strings, and percent is a string rather than
         * a number.
         */
        public static class KnowledgesBean {
            private String id;
            private String knowledge_id;
            private String name;
            private String percent;

            public String getId() {
                return id;
            }

            public String getKnowledge_id() {
                return knowledge_id;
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
