/*
 * Holds the sign-in state: the sign-in count, whether the user is signed in, a ranking list, a
 * list of per-day points and two text values. Only getters exist, so nothing here changes it after
 * loading.
 */
package com.velriria.aistudent.bean.signin;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's sign-in state: days signed, rewards and the ranking.
 */
public class CheckSigninBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CheckRankingBean> checkRanking;
        /**
         * A plain String despite its name and not parsed here; the ranking entries are in
         * checkRanking.
         */
        private String ranking_array;
        private List<SignNumBean> signNum;
        private String signView;
        private String sign_times;
        /**
         * Reads false when never filled in, so an absent status looks the same as not signed in.
         */
        private boolean signInStatus;

        public List<CheckRankingBean> getCheckRanking() {
            return checkRanking;
        }

        public String getRanking_array() {
            return ranking_array;
        }

        public String getSign_times() {
            return sign_times;
        }

        public List<SignNumBean> getSignNum() {
            return signNum;
        }

        public String getSignView() {
            return signView;
        }

        public boolean isSignInStatus() {
            return signInStatus;
        }

        public static class CheckRankingBean {
            private String name;
            private String num;
            private String photo;

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public String getPhoto() {
                return photo;
            }
        }

        public static class SignNumBean {
            /**
             * Named data but holds one text value.
             */
            private String data;
            private String point_num;

            public String getData() {
                return data;
            }

            public String getPoint_num() {
                return point_num;
            }
        }
    }
}
