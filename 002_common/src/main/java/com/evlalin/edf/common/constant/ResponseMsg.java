package com.evlalin.edf.common.constant;

/**
 * response messages
 */
public final class ResponseMsg {

    /**
     * success response message
     */
    public static final String SUCCESS = "操作成功!";

    /**
     * fail response message
     */
    public static final String FAIL = "操作失败!";

    /**
     * Paired with ResponseCode in ObjectResponse's default success and fail responses.
     */
    private ResponseMsg() {
    }
}
