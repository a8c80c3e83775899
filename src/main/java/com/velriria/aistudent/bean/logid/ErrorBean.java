package com.velriria.aistudent.bean.logid;

import com.velriria.aistudent.base.BaseResponse;

/**
 * The server's answer to a reported event.
 */
public class ErrorBean extends BaseResponse {
}
