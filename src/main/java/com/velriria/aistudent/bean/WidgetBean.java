/*
 * Holds a response whose data gives appid, version_code, file_url and file_md5, all as text.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

public class WidgetBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String version_code;
        private String file_url;
        /**
         * file_md5 is only stored here; comparing it against a downloaded file's digest is left to
         * callers.
         */
        private String file_md5;

        public String getAppid() {
            return appid;
        }

        public String getVersion_code() {
            return version_code;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getFile_md5() {
            return file_md5;
        }
    }
}
