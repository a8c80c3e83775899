/*
 * Holds the login result: a token, the user's ids, a school and class profile, phone binding data
 * and a list of school entries. Every field is public and also has a getter and setter, so code
 * can read or change it either way with the same effect.
 */
package com.velriria.aistudent.bean.login;

import java.util.List;

import com.velriria.aistudent.base.BaseResponse;

public class LoginBean extends BaseResponse {

    /**
     * Public, unlike the data field of the other responses here, so it can be replaced directly as
     * well as read through getData.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as plain text in a public field, so any code holding this object can read or
         * overwrite it.
         */
        public String token;
        public String user_id;
        public String team_code;
        public String member_id;
        public String school;
        public String photo;
        public String sex;
        public String realname;
        public String plate_id;
        public String plate_name;
        public String grade_id;
        public String phone_bind;
        public String phone_no;
        /**
         * Null until filled; getSchool_id returns this same list, and setSchool_id stores the list
         * it is given without copying it.
         */
        public List<SchoolIdBean> school_id;

        public String getToken() { return token; }
        public void setToken(String token) { this.token = token; }
        public String getUser_id() { return user_id; }
        public void setUser_id(String user_id) { this.user_id = user_id; }
        public String getTeam_code() { return team_code; }
        public void setTeam_code(String team_code) { this.team_code = team_code; }
        public String getMember_id() { return member_id; }
        public void setMember_id(String member_id) { this.member_id = member_id; }
        public String getSchool() { return school; }
        public void setSchool(String school) { this.school = school; }
        public String getPhoto() { return photo; }
        public void setPhoto(String photo) { this.photo = photo; }
        public String getSex() { return sex; }
        public void setSex(String sex) { this.sex = sex; }
        public String getRealname() { return realname; }
        public void setRealname(String realname) { this.realname = realname; }
        public String getPlate_id() { return plate_id; }
        public void setPlate_id(String plate_id) { this.plate_id = plate_id; }
        public String getPlate_name() { return plate_name; }
        public void setPlate_name(String plate_name) { this.plate_name = plate_name; }
        public String getGrade_id() { return grade_id; }
        public void setGrade_id(String grade_id) { this.grade_id = grade_id; }
        public String getPhone_bind() { return phone_bind; }
        public void setPhone_bind(String phone_bind) { this.phone_bind = phone_bind; }
        public String getPhone_no() { return phone_no; }
        public void setPhone_no(String phone_no) { this.phone_no = phone_no; }
        public List<SchoolIdBean> getSchool_id() { return school_id; }
        public void setSchool_id(List<SchoolIdBean> school_id) { this.school_id = school_id; }

        public static class SchoolIdBean {
            /**
             * All three fields are public; id and name have setters, while user_id has none and is
             * set only by direct field access or by filling.
             */
            public String id;
            public String name;
            /**
             * When this is null, getUser_id answers with id, so an entry built with setId("7") and
             * no user_id reports "7".
             */
            public String user_id;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            /** The id a picker reports: the school's account, or, for a class or subject row built with setId, that id. */
            public String getUser_id() { return user_id != null ? user_id : id; }
        }
    }
}
