/*
 * Models a book reply whose data holds descriptive strings and a list of chapters. The strings are
 * the edition, grade, subject, view and view mode. Only ChaptersBean implements Serializable, so a
 * chapter can be written with Java serialization on its own, while the outer types cannot.
 */
package com.velriria.aistudent.bean.increase;

import com.velriria.aistudent.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The server's basic book of a subject with its chapters.
 */
public class SubjectBasicBooksBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ChaptersBean> chapters;
        private String edition_name;
        private String grade_name;
        private String id;
        private String subject_name;
        private String view;
        private String view_mode;

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public String getEdition_name() {
            return edition_name;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public String getId() {
            return id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getView() {
            return view;
        }

        public String getView_mode() {
            return view_mode;
        }

        public static class ChaptersBean implements Serializable {
            private String id;
            /**
             * Here mark is a String, while IncreaseBean keeps its mark as an int, so values cannot
             * move between the two without conversion.
             */
            private String mark;
            private String name;
            private String score;
            /**
             * The check flag is not transient, so a serialized chapter carries its selection state
             * with it.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getMark() {
                return mark;
            }

            public String getName() {
                return name;
            }

            public String getScore() {
                return score;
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
