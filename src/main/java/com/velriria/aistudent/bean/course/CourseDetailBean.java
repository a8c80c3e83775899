/*
 * Holds a response with a list of sections plus course-level auth, is_there_a_price, price and
 * description. Each section holds children, and both levels carry their own check flag that
 * callers toggle through setCheck.
 */
package com.velriria.aistudent.bean.course;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class CourseDetailBean extends BaseResponse {
    private List<DataBean> data;
    /**
     * auth is an int and reads as 0 when absent; price stays text even when is_there_a_price is
     * true.
     */
    private int auth;
    private boolean is_there_a_price;
    private String price;
    private String description;

    public List<DataBean> getData() {
        return data;
    }

    public int getAuth() {
        return auth;
    }

    /**
     * Boolean getters follow the is-plus-field-name pattern, which yields isIs_there_a_price.
     */
    public boolean isIs_there_a_price() {
        return is_there_a_price;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public static class DataBean {
        private String id;
        private String title;
        private boolean check;
        private List<ChildrenBeanX> children;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * Setting a section's check leaves its children's flags unchanged; any cascade must be
         * done by the caller.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public static class ChildrenBeanX {
            private String id;
            private String title;
            /**
             * is_free is text, so callers compare its string value.
             */
            private String is_free;
            private boolean check;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getIs_free() {
                return is_free;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
