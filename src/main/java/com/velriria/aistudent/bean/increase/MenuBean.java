/*
 * Holds a list of menu entries, each with color, description, icon, name and url strings plus a
 * pick flag.
 */
package com.velriria.aistudent.bean.increase;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's menu entries of a subject.
 */
public class MenuBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Fields other than pick have getters only and stay null until filled; pick starts false.
     */
    public static class DataBean {
        private String color;
        private String desc;
        private String icon;
        private String name;
        private String url;
        private boolean pick;

        public String getColor() {
            return color;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setPick(boolean pick) {
            this.pick = pick;
        }
    }
}
