package com.evlalin.edf.common.constant;

/**
 * 1 means success and 0 means failure. The values are boxed Integers, so compare them with equals
 * rather than ==.
 */
public final class ResponseCode {

    /**
     * success response code
     */
    public static final Integer SUCCESS = 1;

    /**
     * fail response code
     */
    public static final Integer FAIL = 0;

    private ResponseCode() {
    }
}
