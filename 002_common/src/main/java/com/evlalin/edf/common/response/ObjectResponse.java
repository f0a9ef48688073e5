/*
 * Builds a response that adds a data payload to the code and message kept in the Response base
 * class. The static factories fill in the standard success or fail code and message from
 * ResponseCode and ResponseMsg.
 */
package com.evlalin.edf.common.response;

import com.evlalin.edf.common.constant.ResponseCode;
import com.evlalin.edf.common.constant.ResponseMsg;

/**
 * custom object response
 */
public class ObjectResponse extends Response {

    private Object data;

    public ObjectResponse(Integer code, String msg, Object data) {
        this.setCode(code);
        this.setMsg(msg);
        this.data = data;
    }

    public static ObjectResponse successResponse() {
        return new ObjectResponse(ResponseCode.SUCCESS, ResponseMsg.SUCCESS, null);
    }

    /**
     * The code and message are used as given, so the result carries whatever code the caller
     * passes, not necessarily SUCCESS.
     */
    public static ObjectResponse successResponse(Integer code, String msg, Object obj) {
        return new ObjectResponse(code, msg, obj);
    }

    public static ObjectResponse successResponse(Object obj) {
        return new ObjectResponse(ResponseCode.SUCCESS, ResponseMsg.SUCCESS, obj);
    }

    public static ObjectResponse failResponse() {
        return new ObjectResponse(ResponseCode.FAIL, ResponseMsg.FAIL, null);
    }

    public static ObjectResponse failResponse(Integer code, String msg) {
        return new ObjectResponse(code, msg, null);
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
