/*
 * Adds the headers from createAuthHttpHeader to each request and hands the result to
 * OldInterceptorUtils.createListResponse, which sends it and builds the response.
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

public class OldListInterceptor implements Interceptor{

    public static OldListInterceptor create() {
        return new OldListInterceptor();
    }

    private OldListInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = OldInterceptorUtils.createRequestBuilder(chain);
        Map<String, String> httpHeaderMap = NewVersionProxy.getInstance().createAuthHttpHeader();
        Iterator<String> iterator = httpHeaderMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // addHeader appends rather than replaces, so an existing header of the same name is
            // sent alongside this one.
            builder.addHeader(key, httpHeaderMap.get(key));
            // Only the key is logged; the value is masked as "***".
            Logger.d(key + ":***");
        }
        return OldInterceptorUtils.createListResponse(builder.build(), chain);
    }
}
