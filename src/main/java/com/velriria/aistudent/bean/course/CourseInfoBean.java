/*
 * Holds a response whose data describes one course: title, plan_num, cover_url, description,
 * pricing fields and a dir tree. The tree nests three levels, from data to dir to children, each
 * ending in a title. Any level may be null, so walking it needs a null check at each step.
 */
package com.velriria.aistudent.bean.course;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class CourseInfoBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String plan_num;
        private String cover_url;
        private String description;
        /**
         * is_there_a_price is a boolean, while tmp_price and tag_price stay strings; those read as
         * null when absent and need parsing for arithmetic.
         */
        private boolean is_there_a_price;
        private String tmp_price;
        private String tag_price;
        private List<DirBean> dir;

        public String getTitle() {
            return title;
        }

        public String getPlan_num() {
            return plan_num;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getDescription() {
            return description;
        }

        public boolean isIs_there_a_price() {
            return is_there_a_price;
        }

        public String getTmp_price() {
            return tmp_price;
        }

        public String getTag_price() {
            return tag_price;
        }

        public List<DirBean> getDir() {
            return dir;
        }

        public static class DirBean {
            private String title;
            private List<ChildrenBean> children;

            public String getTitle() {
                return title;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * Leaf entries carry only a title and no id.
             */
            public static class ChildrenBean {
                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
