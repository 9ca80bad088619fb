/*
 * Adds the headers returned by NewVersionProxy's createAuthHttpHeader to each outgoing request,
 * then lets OldInterceptorUtils.createResponse send it and produce the response. The builder comes
 * from OldInterceptorUtils.createRequestBuilder, so whatever that sets up is kept under the added
 * headers.
 */
package com.caltarel.meishi.data.net.api.builder;

import com.caltarel.meishi.data.zzz.NewVersionProxy;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OldInterceptor implements Interceptor{

    public static OldInterceptor create() {
        return new OldInterceptor();
    }

    private OldInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = OldInterceptorUtils.createRequestBuilder(chain);
        Map<String, String> httpHeaderMap = NewVersionProxy.getInstance().createAuthHttpHeader();
        Iterator<String> iterator = httpHeaderMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // addHeader appends rather than replaces, so a header of the same name already on the
            // request is sent alongside this one.
            builder.addHeader(key, httpHeaderMap.get(key));
        }
        return OldInterceptorUtils.createResponse(builder.build(), chain);
    }
}
