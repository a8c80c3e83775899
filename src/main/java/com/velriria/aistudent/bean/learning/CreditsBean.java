/*
 * Holds a credit total and a list of credit records, each with a name, a credit amount and two
 * time strings. Only header_time can be changed after loading.
 */
package com.velriria.aistudent.bean.learning;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's credit records.
 */
public class CreditsBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CreditsListBean> creditsList;
        /**
         * The total is kept as text, apart from the list; nothing here keeps it equal to the sum
         * of the records.
         */
        private String creditsNum;

        public List<CreditsListBean> getCreditsList() {
            return creditsList;
        }

        public String getCreditsNum() {
            return creditsNum;
        }

        public static class CreditsListBean {
            private String create_time;
            private String credits_num;
            private String header_time;
            private String name;

            public String getCreate_time() {
                return create_time;
            }

            public String getCredits_num() {
                return credits_num;
            }

            public String getHeader_time() {
                return header_time;
            }

            public String getName() {
                return name;
            }

            /**
             * The only setter in this file, so header_time is the one record value that can be
             * rewritten in place.
             */
            public void setHeader_time(String header_time) {
                this.header_time = header_time;
            }
        }
    }
}
