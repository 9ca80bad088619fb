/*
 * Adds the headers from createAuthHttpHeader to each request, logging every header name with its
 * value masked, and finishes through OldInterceptorUtils.createResponse2.
 */
package com.caltarel.meishi.data.net.api.builder;

import com.caltarel.meishi.tools.Logger;
import com.caltarel.meishi.data.zzz.NewVersionProxy;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OldInterceptor2 implements Interceptor {
    public static OldInterceptor2 create() {
        return new OldInterceptor2();
    }

    private OldInterceptor2() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = OldInterceptorUtils.createRequestBuilder(chain);
        Map<String, String> httpHeaderMap = NewVersionProxy.getInstance().createAuthHttpHeader();

        // Headers are added in the map's iteration order; addHeader appends, so an existing header
        // of the same name is kept too.
        Iterator<String> iterator = httpHeaderMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            builder.addHeader(key, httpHeaderMap.get(key));
            // Only the key reaches the log; the value is written as "***".
            Logger.d(key + ":***");
        }
        return OldInterceptorUtils.createResponse2(builder.build(), chain);
    }
}
