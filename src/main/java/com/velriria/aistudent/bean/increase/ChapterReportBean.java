/*
 * Models one report reply as a nested tree. The data object holds test totals and timing, a list
 * of knowledge entries with their own percent, and a list of per-question results. Counts come in
 * mixed types: question_num, clearance_know_num and weak_know_num are strings, while the simple,
 * medium and difficult counts and avg_difficult are ints, so arithmetic on the string ones needs
 * parsing first. Nothing is computed here; every getter returns its field as set.
 */
package com.velriria.aistudent.bean.increase;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's assessment report of a chapter or knowledge point test.
 */
public class ChapterReportBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when absent, unlike the int fields beside it, which default to 0.
         */
        private List<AllknowledgeBean> allknowledge;
        private int avg_difficult;
        private String chapter_id;
        private String clearance_know_num;
        private String finish_time;
        private List<IsRightBean> is_right;
        private String knowledge_id;
        /**
         * A String here, while AllknowledgeBean.percent is an int, so this one must be parsed
         * before numeric use or comparison with the entries.
         */
        private String percent;
        private int question_difficult_num;
        private int question_medium_num;
        private String question_num;
        private int question_simple_num;
        private String test_type;
        private String title;
        private String total_time;
        private String weak_know_num;

        public List<AllknowledgeBean> getAllknowledge() {
            return allknowledge;
        }

        public int getAvg_difficult() {
            return avg_difficult;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public String getClearance_know_num() {
            return clearance_know_num;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public List<IsRightBean> getIs_right() {
            return is_right;
        }

        public String getKnowledge_id() {
            return knowledge_id;
        }

        public String getPercent() {
            return percent;
        }

        public int getQuestion_difficult_num() {
            return question_difficult_num;
        }

        public int getQuestion_medium_num() {
            return question_medium_num;
        }

        public String getQuestion_num() {
            return question_num;
        }

        public int getQuestion_simple_num() {
            return question_simple_num;
        }

        public String getTest_type() {
            return test_type;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_time() {
            return total_time;
        }

        public String getWeak_know_num() {
            return weak_know_num;
        }

        /**
         * One knowledge point in the report, with an int percent and string counts for questions
         * and videos.
         */
        public static class AllknowledgeBean {
            private String id;
            private String name;
            private int percent;
            private String total;
            private String video_num;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getPercent() {
                return percent;
            }

            public String getTotal() {
                return total;
            }

            public String getVideo_num() {
                return video_num;
            }
        }

        public static class IsRightBean {
            /**
             * Int-typed, unlike the boolean is_right beside it; a missing value reads as 0.
             */
            private int is_answerd;
            private String url;
            private boolean is_right;

            public int getIs_answerd() {
                return is_answerd;
            }

            public String getUrl() {
                return url;
            }

            /**
             * The name follows the JavaBean boolean getter pattern applied to is_right, which
             * gives the doubled prefix.
             */
            public boolean isIs_right() {
                return is_right;
            }
        }
    }
}
