/*
 * Response with an exam_mode int and a list of chapters, each with a name, a num, a list of
 * sections that hold only a name, and two flags.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class DiagnoseExamBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int exam_mode;
        /**
         * This list is null, not empty, when absent.
         */
        private List<ChaptersBean> chapters;

        public int getExam_mode() {
            return exam_mode;
        }

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public static class ChaptersBean {
            private String name;
            private int num;
            /**
             * show and check have the only setters in this file, so they are the values callers
             * change after loading; both start as false.
             */
            private boolean show;
            private boolean check;
            private List<SectionsBean> sections;

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public List<SectionsBean> getSections() {
                return sections;
            }

            public static class SectionsBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
