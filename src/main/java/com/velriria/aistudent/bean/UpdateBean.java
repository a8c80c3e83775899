/*
 * Holds a response whose data is one object of five text fields: version, must_upgrade,
 * upgrade_text, filepath and splashAd.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

public class UpdateBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        /**
         * must_upgrade is a String, not a boolean, so callers compare its text; version is also
         * text, so ordering versions needs parsing first.
         */
        private String must_upgrade;
        private String upgrade_text;
        private String filepath;
        private String splashAd;

        public String getVersion() {
            return version;
        }

        public String getMust_upgrade() {
            return must_upgrade;
        }

        public String getUpgrade_text() {
            return upgrade_text;
        }

        public String getFilepath() {
            return filepath;
        }

        public String getSplashAd() {
            return splashAd;
        }
    }
}
