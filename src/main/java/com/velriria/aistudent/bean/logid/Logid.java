package com.velriria.aistudent.bean.logid;

import com.velriria.aistudent.base.BaseResponse;

/**
 * The server's answer to a reported page entry.
 */
public class Logid extends BaseResponse {
}
