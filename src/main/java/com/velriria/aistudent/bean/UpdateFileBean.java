/*
 * Holds file_url and a long file_size directly on the response, with no data wrapper; an absent
 * size reads as 0.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

public class UpdateFileBean extends BaseResponse {
    private String file_url;
    private long file_size;

    public String getFile_url() {
        return file_url;
    }

    public long getFile_size() {
        return file_size;
    }
}
