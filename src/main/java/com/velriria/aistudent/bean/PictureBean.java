/*
 * Holds a response whose data is a list of file records, each with file_name, file_url, file_size,
 * file_ext, create_time and a nested user holding photo and realname. PictureHeadBean reuses the
 * same DataBean type to group records under a heading.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class PictureBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String file_name;
        private String file_url;
        /**
         * file_size is text, so it must be parsed before any numeric use.
         */
        private String file_size;
        private String file_ext;
        private String create_time;
        /**
         * user is null when absent, so reading photo or realname needs a null check first.
         */
        private UserBean user;

        public String getFile_name() {
            return file_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getFile_size() {
            return file_size;
        }

        public String getFile_ext() {
            return file_ext;
        }

        public String getCreate_time() {
            return create_time;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String photo;
            private String realname;

            public String getPhoto() {
                return photo;
            }

            public String getRealname() {
                return realname;
            }
        }
    }
}
