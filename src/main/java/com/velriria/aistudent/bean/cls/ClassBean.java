/*
 * Holds a response with three sibling lists: group records under data, plus exam and homework
 * records. Each list is read-only through its getter and is null when absent, and the getters
 * return the stored lists themselves. Exam and homework records carry a class_id string but no
 * object link to a group entry.
 */
package com.velriria.aistudent.bean.cls;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class ClassBean extends BaseResponse {
    private List<DataBean> data;
    private List<ExamBean> exam;
    /**
     * HomeworkBean here resolves to the nested ClassBean.HomeworkBean, not
     * com.velriria.aistudent.bean.HomeworkBean; the two types are unrelated and not
     * interchangeable.
     */
    private List<HomeworkBean> homework;

    public List<DataBean> getData() {
        return data;
    }

    public List<ExamBean> getExam() {
        return exam;
    }

    public List<HomeworkBean> getHomework() {
        return homework;
    }

    /**
     * Group records keep everything as text except msg_num, an int that reads as 0 when absent.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String plate_id;
        private String logo_url;
        private String qr_url;
        private String jpush_gid;
        private String last_msg;
        private String last_msg_time;
        private int msg_num;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPlate_id() {
            return plate_id;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public String getQr_url() {
            return qr_url;
        }

        public String getJpush_gid() {
            return jpush_gid;
        }

        public String getLast_msg() {
            return last_msg;
        }

        public String getLast_msg_time() {
            return last_msg_time;
        }

        public int getMsg_num() {
            return msg_num;
        }
    }

    /**
     * state_id and state are two separate strings; nothing here keeps them consistent with each
     * other.
     */
    public static class ExamBean {
        private String id;
        private String name;
        private String class_id;
        private String state_id;
        private String state;
        private String subject_name;
        /**
         * start_time and time stay raw text, so callers must parse them before comparing them.
         */
        private String start_time;
        private String time;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getState_id() {
            return state_id;
        }

        public String getState() {
            return state;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * Unlike HwBean in the other homework bean, every field here is a String, including ques_num
     * and video_num.
     */
    public static class HomeworkBean {
        private String id;
        private String title;
        private String test_id;
        private String subject_id;
        /**
         * plate_id, class_id and class_name are carried as text on each record; there is no object
         * link to a data entry.
         */
        private String plate_id;
        private String class_id;
        private String class_name;
        private String subject_name;
        private String teacher_name;
        private String type;
        private String status;
        private String ques_num;
        /**
         * video_num is text here, so an absent value reads as null rather than 0, and numeric use
         * needs parsing.
         */
        private String video_num;
        private String start_time;
        private String deadline;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTest_id() {
            return test_id;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public String getPlate_id() {
            return plate_id;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getQues_num() {
            return ques_num;
        }

        public String getVideo_num() {
            return video_num;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getDeadline() {
            return deadline;
        }
    }
}
