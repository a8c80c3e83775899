/*
 * Holds a weekly ranking: a date, the user's own score and a list of ranked entries with name,
 * photo and score. All values are text, read through getters only.
 */
package com.velriria.aistudent.bean.learning;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's weekly credit ranking of a subject.
 */
public class GrowUpScoreRankBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String date;
        /**
         * Nothing here sorts by score, so any order comes from whatever filled the list.
         */
        private List<RankBean> ranking;
        /**
         * Kept apart from the list; the user's entry is not looked up in ranking here.
         */
        private String user_score;

        public String getDate() {
            return date;
        }

        public List<RankBean> getRanking() {
            return ranking;
        }

        public String getUser_score() {
            return user_score;
        }

        public static class RankBean {
            private String name;
            private String photo;
            private String score;

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
