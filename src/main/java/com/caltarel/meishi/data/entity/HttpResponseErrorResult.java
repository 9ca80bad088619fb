package com.caltarel.meishi.data.entity;

/**
 * The code and msg of a reply whose code is not a success code; carried by
 * {@link com.caltarel.meishi.data.exception.HttpResponseException}.
 */
public class HttpResponseErrorResult {

    private int errorCode;
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
