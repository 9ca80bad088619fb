/*
 * Adds an HTTP Basic Authorization header built from the username and password given at creation,
 * then hands the request to OldInterceptorUtils.createResponse.
 */
package com.caltarel.meishi.data.net.api.builder;

import com.caltarel.meishi.base.BASE64Encoder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OldLoginInterceptor implements Interceptor{

    public static OldLoginInterceptor create(String username, String password) {
        return new OldLoginInterceptor(username, password);
    }

    private final String username;
    private final String password;

    private OldLoginInterceptor(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = OldInterceptorUtils.createRequestBuilder(chain);
        // The credentials are joined as "username:password", turned into UTF-8 bytes and
        // Base64-encoded, so a colon inside the username is read as the separator.
        builder.addHeader("Authorization", "Basic " + BASE64Encoder.encode((username + ":" + password).getBytes("utf-8")));
        return OldInterceptorUtils.createResponse(builder.build(), chain);
    }
}
