/*
 * Adds the auth headers, sends the request, and checks the JSON reply. A "code" other than 1
 * becomes an HttpResponseException, code 1 becomes a body holding only code, msg and an empty
 * data, and a reply without "code" passes through unchanged. It suits calls whose payload is not
 * needed, since anything beyond code and msg is dropped.
 */
package com.caltarel.meishi.data.net.api.builder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.caltarel.meishi.data.entity.HttpResponseErrorResult;
import com.caltarel.meishi.data.exception.HttpResponseException;
import com.caltarel.meishi.data.zzz.NewVersionProxy;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseInterceptor implements Interceptor {
    public static ResponseInterceptor create() {
        return new ResponseInterceptor();
    }

    private ResponseInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = OldInterceptorUtils.createRequestBuilder(chain);
        Map<String, String> httpHeaderMap = NewVersionProxy.getInstance().createAuthHttpHeader();
        Iterator<String> iterator = httpHeaderMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // addHeader appends, so a header of the same name already on the request is sent too.
            builder.addHeader(key, httpHeaderMap.get(key));
        }

        //proceed request and get response
        Response response = chain.proceed(builder.build());
        // get content
        ResponseBody responseBody = response.body();
        // string() consumes and closes the body, which is why both branches below build a new one
        // from responseString.
        String responseString = responseBody.string();
        JSONObject result = JSON.parseObject(responseString);
        if (result == null) {
            // Thrown when parsing yields null, so callers see a NullPointerException with an empty
            // message rather than a passed-through body.
            throw new NullPointerException("");
        }
        if (result.containsKey("code")) {
            // Integer.parseInt on the text accepts both "1" and 1, while a non-numeric code throws
            // NumberFormatException.
            int resultCode = Integer.parseInt(result.getString("code")); //Result Code
            String msg = result.getString("msg");
            HttpResponseErrorResult errorResult = new HttpResponseErrorResult();
            errorResult.setErrorCode(resultCode);
            errorResult.setMessage(msg);
            if (resultCode != 1) {
                // Any code other than 1 reaches the caller as this exception, carrying the code
                // and msg.
                throw new HttpResponseException(errorResult);
            }
            JSONObject resultObject = new JSONObject();
            resultObject.put("code", resultCode);
            resultObject.put("msg", msg);
            /** 操作接口的时候 没有Data数据**/
            resultObject.put("data", "");
            Response mResponse = response.newBuilder()
                    .body(ResponseBody.create(response.body().contentType(), resultObject.toString()))
                    .build();
            return mResponse;
        } else {
            // A reply without "code" is passed on as it came, with the body rebuilt from the
            // text already read.
            return response.newBuilder()
                    .body(ResponseBody.create(responseBody.contentType(), responseString))
                    .build();
        }
    }
}
