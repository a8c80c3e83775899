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

        public static class ListBean {
        }
    }
}
