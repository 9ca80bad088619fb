/*
 * Adds the headers from createAuthHttpHeader to each request, logging only their names, and hands
 * the result to OldInterceptorUtils.createResponseResult to send it and build the response.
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

public class OldResultInterceptor implements Interceptor {

    public OldResultInterceptor create() {
        return new OldResultInterceptor();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = OldInterceptorUtils.createRequestBuilder(chain);
        Map<String, String> httpHeaderMap = NewVersionProxy.getInstance().createAuthHttpHeader();

        Iterator<String> iterator = httpHeaderMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // addHeader appends, so an existing header of the same name stays on the request.
            builder.addHeader(key, httpHeaderMap.get(key));
            // The value is masked as "***" so only the header name reaches the log.
            Logger.d(key + ":***");
        }

        return OldInterceptorUtils.createResponseResult(builder.build(), chain);
    }

}
