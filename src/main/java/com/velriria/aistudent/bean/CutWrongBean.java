/*
 * Response with one data object: a title, a score held as a string, and a list of questions.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class CutWrongBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String score;
        private List<QuestionsBean> questions;

        public String getTitle() {
            return title;
        }

        public String getScore() {
            return score;
        }

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public static class QuestionsBean {
            /**
             * The spelling is kept as is. An int field left unfilled reads as 0, so a missing
             * value looks the same as a stored 0.
             */
            private int is_answerd;
            private int is_right;
            /**
             * Each question carries its own url string.
             */
            private String url;

            public int getIs_answerd() {
                return is_answerd;
            }

            public int getIs_right() {
                return is_right;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
