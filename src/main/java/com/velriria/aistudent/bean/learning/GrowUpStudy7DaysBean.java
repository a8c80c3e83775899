/*
 * Holds chart data: one list of axis labels and several named series of float values.
 */
package com.velriria.aistudent.bean.learning;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's study numbers of the last seven days, one series per kind.
 */
public class GrowUpStudy7DaysBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ItemBean> serials;
        /**
         * Nothing here ties this list's length to each series' data length; the getter is named
         * getxAxis with a lowercase x.
         */
        private List<String> xAxis;

        public List<ItemBean> getSerials() {
            return serials;
        }

        public List<String> getxAxis() {
            return xAxis;
        }

        public static class ItemBean {
            /**
             * Boxed Float, so an entry can be null, and unboxing such an entry to float throws.
             */
            private List<Float> data;
            private String name;

            public List<Float> getData() {
                return data;
            }

            public String getName() {
                return name;
            }
        }
    }
}
