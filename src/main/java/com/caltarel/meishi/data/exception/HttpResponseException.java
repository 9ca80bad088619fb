package com.caltarel.meishi.data.exception;

import com.caltarel.meishi.data.entity.HttpResponseErrorResult;

import java.io.IOException;

/**
 * Thrown by the interceptors when the server answers with a code that is not a success code. It is
 * an IOException, so OkHttp and Retrofit hand it to the subscriber's onError; its message is the
 * server's msg.
 */
public class HttpResponseException extends IOException {

    private final HttpResponseErrorResult errorResult;

    public HttpResponseException(HttpResponseErrorResult errorResult) {
        // A null result gives a null message instead of throwing.
        super(errorResult == null ? null : errorResult.getMessage());
        this.errorResult = errorResult;
    }

    public int getErrorCode() {
        // 0 both for a server code 0 and for a missing result.
        return errorResult == null ? 0 : errorResult.getErrorCode();
    }
}
