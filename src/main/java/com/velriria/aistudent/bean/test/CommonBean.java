package com.velriria.aistudent.bean.test;

import com.velriria.aistudent.base.BaseResponse;

/**
 * The server's answer when only its code and message are read.
 */
public class CommonBean extends BaseResponse {
}
