package com.velriria.aistudent.bean.test;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's report list of an exam.
 */
public class TestReportListBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** One question of the report: its number, the score it earned and whether it was right ("1"). */
        public static class ListBean {
            private String question;
            private String score;
            private String right;

            public String getQuestion() {
                return question;
            }

            public String getScore() {
                return score;
            }

            public String getRight() {
                return right;
            }
        }
    }
}
