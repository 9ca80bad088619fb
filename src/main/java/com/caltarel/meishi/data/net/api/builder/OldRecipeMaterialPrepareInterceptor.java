/*
 * Adds the auth headers from createAuthHttpHeader, sends the request straight through the chain,
 * and returns the reply with its body read fully into memory and rebuilt unchanged, keeping the
 * original content type.
 */
package com.caltarel.meishi.data.net.api.builder;

import com.caltarel.meishi.data.zzz.NewVersionProxy;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OldRecipeMaterialPrepareInterceptor implements Interceptor{

    public static OldRecipeMaterialPrepareInterceptor create() {
        return new OldRecipeMaterialPrepareInterceptor();
    }

    private OldRecipeMaterialPrepareInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = OldInterceptorUtils.createRequestBuilder(chain);
        Map<String, String> httpHeaderMap = NewVersionProxy.getInstance().createAuthHttpHeader();
        Iterator<String> iterator = httpHeaderMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // addHeader appends, so a header of the same name already on the request is sent as
            // well.
            builder.addHeader(key, httpHeaderMap.get(key));
        }
        //proceed request and get response
        Response response = chain.proceed(builder.build());
        // get content
        ResponseBody responseBody = response.body();
        // string() consumes and closes the network body, so a new body is made from the text;
        // callers get content held in memory rather than the live stream.
        String responseString = responseBody.string();

        Response mResponse = response.newBuilder()
                .body(ResponseBody.create(response.body().contentType(), responseString))
                .build();
        return mResponse;
    }
}
