/*
 * Holds a response whose data pairs one text value with a list of name and value entries; getters
 * return stored references, and unfilled members read as null.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class KefuContactBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String text;
        private List<KefuItem> list;

        public String getText() {
            return text;
        }

        public List<KefuItem> getList() {
            return list;
        }

        /**
         * Each entry keeps its name and value as text only.
         */
        public static class KefuItem {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
