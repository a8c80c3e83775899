/*
 * Response model for the exam filter lists: its data holds a list of classes and a list of
 * subjects, each entry a string id and name. Every field here has a getter and no setter, so
 * values are only read through this class.
 */
package com.velriria.aistudent.bean.test;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's exam filters: classes and subjects.
 */
public class FilterTestBean extends BaseResponse {
    /**
     * Null until set from outside these methods; getData returns it as is, so callers must handle
     * null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ClassesBean> classes;
        private List<SubjectsBean> subjects;

        public List<ClassesBean> getClasses() {
            return classes;
        }

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public static class ClassesBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class SubjectsBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
