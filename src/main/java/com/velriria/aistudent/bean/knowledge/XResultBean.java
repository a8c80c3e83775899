/*
 * Holds one exercise result: a title, score, reward, two intro texts, the knowledge point id, a
 * video flag and a list of per-question entries. Every value except has_video is text, so callers
 * parse numbers themselves.
 */
package com.velriria.aistudent.bean.knowledge;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's result of an exercise.
 */
public class XResultBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String credits_reward;
        private int has_video;
        private String intro_1;
        private String intro_2;
        private String knowledge_id;
        /**
         * Null until filled; getQuestions hands back this same list, so changes made through it
         * show up here.
         */
        private List<QuestionsBean> questions;
        private String score;
        private String title;

        public String getCredits_reward() {
            return credits_reward;
        }

        public int getHas_video() {
            return has_video;
        }

        public String getIntro_1() {
            return intro_1;
        }

        public String getIntro_2() {
            return intro_2;
        }

        public String getKnowledge_id() {
            return knowledge_id;
        }

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public String getScore() {
            return score;
        }

        public String getTitle() {
            return title;
        }

        public static class QuestionsBean {
            /**
             * Answered and right are text here, not int or boolean, so checking them needs a
             * string comparison rather than a boolean test.
             */
            private String is_answerd;
            private String is_right;
            private String url;

            public String getIs_answerd() {
                return is_answerd;
            }

            public String getIs_right() {
                return is_right;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
