/*
 * Wraps a reply whose entries sit under a field named list rather than data. Each entry gives a
 * finish time, a name and a url as strings.
 */
package com.velriria.aistudent.bean.increase;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's list of final review reports.
 */
public class FinalListBean extends BaseResponse {
    /**
     * Read through getList; this class declares no data field of its own.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String finish_time;
        private String name;
        private String url;

        public String getFinish_time() {
            return finish_time;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
