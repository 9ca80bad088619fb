/*
 * Rewrites each request for the recipe API and unwraps its reply. It adds Referer, User-Agent and
 * auth headers. For form POSTs it rebuilds the body with a "vk" value, fixed fields, the cached
 * location and the keys of a JSON "data" field. It appends fixed query parameters and the location
 * to every URL, then reads the reply whole and, if it carries "code", either throws it as
 * HttpResponseException or reshapes it into code, msg and data.
 */
package com.caltarel.meishi.data.net.api.builder;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.caltarel.meishi.tools.Logger;
import com.caltarel.meishi.data.Constants;
import com.caltarel.meishi.data.entity.HttpResponseErrorResult;
import com.caltarel.meishi.data.exception.HttpResponseException;
import com.caltarel.meishi.data.zzz.NewVersionProxy;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OldRecipeInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder builder = request.newBuilder();
        // setCallBack on RefererStringCallBack has to run before the first request, since this
        // value comes from its callback.
        builder.addHeader("Referer", RefererStringCallBack.getInstance().getRefererString());
        builder.addHeader("User-Agent", OldInterceptorUtils.getUserAgent());
        // 一下处理为post处理
        if (request.method().equals("POST") && request.body() instanceof FormBody) {
            try {
                String data = "";
                FormBody formBody = (FormBody) request.body();
                FormBody.Builder formBuilder = new FormBody.Builder();
                // vkMap keeps one value per name, so with a repeated field only the last value
                // feeds getVk, while formBuilder keeps every copy; likewise the last field named
                // "data" wins below.
                Map<String, String> vkMap = new HashMap<String, String>();
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("request params:   ");
                for (int i = 0; i < formBody.size(); i++) {
                    formBuilder.add(formBody.name(i), formBody.value(i));
                    vkMap.put(formBody.name(i), formBody.value(i));
                    stringBuffer.append(formBody.name(i) + ":" + formBody.value(i) + "   ");
                    if (formBody.name(i).equals("data"))
                        data = formBody.value(i);
                }
                Logger.d(stringBuffer.toString());

                // vk is computed from the original fields only; source, format, lat, lon and the
                // expanded data keys are added after it and do not take part.
                formBuilder.add("vk", OldInterceptorUtils.getVk(vkMap));
                formBuilder.add("source", "android");
                formBuilder.add("format", "json");

                // Add location
                formBuilder.add("lat", String.valueOf(Constants.CACHE_LOCATION[0]));
                formBuilder.add("lon", String.valueOf(Constants.CACHE_LOCATION[1]));

                // Each top-level key of the "data" JSON becomes its own field with its value as
                // text, while "data" itself stays in the body; data={"id":3} yields both data and
                // id=3.
                if (!TextUtils.isEmpty(data)) {
                    JSONObject jsonObject = JSON.parseObject(data);
                    Iterator<String> iterator = jsonObject.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        formBuilder.add(key, jsonObject.getString(key));
                    }
                }

                builder.post(formBuilder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // get 请求 查询参数（get请求）
        HttpUrl httpUrl = request.url();
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        // These are added for every method, so a form POST carries source, format, lat and lon in
        // both body and URL; addQueryParameter appends, so a name already in the URL appears
        // twice.
        urlBuilder.addQueryParameter("source", "android");
        urlBuilder.addQueryParameter("format", "json");
        urlBuilder.addQueryParameter("fc", "msjandroid");
        urlBuilder.addQueryParameter("lat", String.valueOf(Constants.CACHE_LOCATION[0]));
        urlBuilder.addQueryParameter("lon", String.valueOf(Constants.CACHE_LOCATION[1]));

        builder.url(urlBuilder.build());
        Map<String, String> httpHeaderMap = NewVersionProxy.getInstance().createAuthHttpHeader();

        Iterator<String> iterator = httpHeaderMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            builder.addHeader(key, httpHeaderMap.get(key));
            Logger.d(key + ":***");
        }
        //proceed request and get response
        Response response = chain.proceed(builder.build());
        // get content
        ResponseBody responseBody = response.body();
        // string() reads the whole body and closes it, which is why both branches build a new body
        // from responseString.
        String responseString = responseBody.string();
        JSONObject result = JSON.parseObject(responseString);
        if (result == null) {
            throw new NullPointerException("");
        }
        if(result.containsKey("code")) {
            // A "code" that is not an integer string throws NumberFormatException.
            int resultCode = Integer.parseInt(result.getString("code")); //Result Code
            String msg = result.getString("msg");
            HttpResponseErrorResult errorResult = new HttpResponseErrorResult();
            errorResult.setErrorCode(resultCode);
            errorResult.setMessage(msg);
            // Only code 1 counts as success; any other value surfaces as HttpResponseException
            // carrying the code and msg.
            if (resultCode != 1) {
                throw new HttpResponseException(errorResult);
            }
            JSONObject resultObject = new JSONObject();
            resultObject.put("code", resultCode);
            resultObject.put("msg", msg);
            // "obj" is stored as text, so {"code":"1","msg":"ok","obj":{"id":3}} reaches the
            // caller as {"code":1,"msg":"ok","data":"{\"id\":3}"}.
            resultObject.put("data", result.getString("obj"));
            Response mResponse = response.newBuilder()
                    .body(ResponseBody.create(response.body().contentType(), resultObject.toString()))
                    .build();
            return mResponse;
        }else{
            // A reply without "code" is passed on as it came, with the body rebuilt from the
            // text already read.
            return response.newBuilder()
                    .body(ResponseBody.create(responseBody.contentType(), responseString))
                    .build();
        }
    }

}
