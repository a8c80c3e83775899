/*
 * Wraps a server reply whose data is a single member record with an id, real name, nickname and
 * photo, read through getters only.
 */
package com.velriria.aistudent.bean.group;

import com.velriria.aistudent.base.BaseResponse;

public class MemberBean extends BaseResponse {
    /**
     * Null unless the reply is filled in by reflection, since no setter or constructor assigns it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String member_id;
        private String realname;
        private String nickname;
        private String photo;

        public String getMember_id() {
            return member_id;
        }

        public String getRealname() {
            return realname;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
