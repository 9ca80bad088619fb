/*
 * Adds the headers from createAuthHttpHeader to each request, logging only their names, and
 * finishes through OldInterceptorUtils.createResponse3.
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

public class OldInterceptor3 implements Interceptor{

    public static OldInterceptor3 create() {
        return new OldInterceptor3();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = OldInterceptorUtils.createRequestBuilder(chain);
        Map<String, String> httpHeaderMap = NewVersionProxy.getInstance().createAuthHttpHeader();
        Iterator<String> iterator = httpHeaderMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // addHeader appends, so a header of the same name already on the request is kept as
            // well.
            builder.addHeader(key, httpHeaderMap.get(key));
            // The value is masked as "***" so only the header name reaches the log.
            Logger.d(key + ":***");
        }
        return OldInterceptorUtils.createResponse3(builder.build(), chain);
    }
}
