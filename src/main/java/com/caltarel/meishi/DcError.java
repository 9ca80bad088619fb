/*
 * Integer status codes: zero means success, negative one a generic error, four-digit values
 * network or parsing failures, and 504 a timeout.
 */
package com.caltarel.meishi;

/**
 * 错误码
 */

public final class DcError {
    public static final int DC_OK = 0;
    public static final int DC_Error = -1;
    public static final int DC_NET_DATA_ERROR = 1000;
    public static final int DC_NET_GENER_ERROR = 1001;
    public static final int DC_JSON_PARSER_ERROR = 1002;
    public static final int DC_NET_TIME_OUT = 504;
}
