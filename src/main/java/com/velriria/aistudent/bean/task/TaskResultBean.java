/*
 * Holds a homework result: title, time, percent, right and wrong counts, per-question entries and
 * videos with their times. Counts and percent are text, while the per-question and video values
 * are typed.
 */
package com.velriria.aistudent.bean.task;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's result of a homework test.
 */
public class TaskResultBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String homework_id;
        /**
         * Nothing here ties this list's size to right_question_num or wrong_question_num.
         */
        private List<IsRightBean> is_right;
        private String percent;
        private String right_question_num;
        private String title;
        private String total_time;
        private List<VideoBean> video;
        private String wrong_question_num;

        public String getHomework_id() {
            return homework_id;
        }

        public List<IsRightBean> getIs_right() {
            return is_right;
        }

        public String getPercent() {
            return percent;
        }

        public String getRight_question_num() {
            return right_question_num;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_time() {
            return total_time;
        }

        public List<VideoBean> getVideo() {
            return video;
        }

        public String getWrong_question_num() {
            return wrong_question_num;
        }

        public static class IsRightBean {
            /**
             * Typed here as int and boolean, while the exercise result keeps the same names as
             * text, so code written for one won't work on the other.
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
             * Named isIs_right because the field is is_right; it reads false when never filled in.
             */
            public boolean isIs_right() {
                return is_right;
            }
        }

        public static class VideoBean {
            /**
             * An int with no unit given here; it reads 0 when not filled in.
             */
            private int time;
            private String title;

            public int getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
