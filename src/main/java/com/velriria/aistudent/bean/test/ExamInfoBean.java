/*
 * Holds one exam's details two levels down, under data and then info: time limits, start time,
 * subject, question count and three score thresholds. All values are text, read through getters
 * only, so getData().getInfo() needs a null check at each step.
 */
package com.velriria.aistudent.bean.test;

import com.velriria.aistudent.base.BaseResponse;

/**
 * The server's information of one exam.
 */
public class ExamInfoBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            private String allow_minutes;
            private String allow_time;
            /**
             * full_score, good_score and pass_score are separate texts; nothing here checks that
             * pass is below good or good below full, so any such comparison has to parse them
             * first.
             */
            private String full_score;
            private String good_score;
            private String pass_score;
            private String question_num;
            private String start_time;
            private String subject;
            private String time;

            public String getAllow_minutes() {
                return allow_minutes;
            }

            public String getAllow_time() {
                return allow_time;
            }

            public String getFull_score() {
                return full_score;
            }

            public String getGood_score() {
                return good_score;
            }

            public String getPass_score() {
                return pass_score;
            }

            public String getQuestion_num() {
                return question_num;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getSubject() {
                return subject;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
