package com.velriria.aistudent.base;

/**
 * The server's answer when only its code and message are read.
 */
public class BaseResponse {

    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
