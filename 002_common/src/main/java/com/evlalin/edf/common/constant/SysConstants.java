/*
 * Holds shared constants for charset, list separator, date patterns, paging defaults and the token
 * settings. The private constructor keeps the class from being instantiated.
 */
package com.evlalin.edf.common.constant;

/**
 * system constants
 */
public final class SysConstants {

    public static final String DEFAULT_CHARSET = "UTF-8";

    public static final String DEFAULT_STRING_SEPARATOR = ",";

    public static final String UNKNOWN = "unknown";

    /**
     * These patterns use SimpleDateFormat letters: MM is month, mm would be minutes, and HH is the
     * 24-hour clock.
     */
    public static final String DATE_Y_M_D_H_M_S_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String DATE_Y_M_D_FORMAT = "yyyy-MM-dd";

    public static final String DATE_Y_M_FORMAT = "yyyy-MM";

    public static final int PAGE_DEFAULT_START = 1;

    public static final int PAGE_DEFAULT_SIZE = 20;

    /**
     * token secret
     */
    public static final String SECRET = "YOUR_TOKEN_SECRET";

    /**
     * token key
     */
    public static final String TOKEN_STRING = "token";

    private SysConstants() {
    }


}
