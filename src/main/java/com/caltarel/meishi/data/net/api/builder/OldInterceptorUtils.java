package com.caltarel.meishi.data.net.api.builder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.hwangjr.rxbus.RxBus;
import com.caltarel.meishi.base.MD5;
import com.caltarel.meishi.common.MeiShiJ;
import com.caltarel.meishi.data.Constants;
import com.caltarel.meishi.data.entity.HttpResponseErrorResult;
import com.caltarel.meishi.data.exception.HttpResponseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Shared request and reply handling of the old-API interceptors.
 * <p>
 * The old API answers {@code {code, msg, <payload key>: ...}}. The createResponse* methods send the
 * request, throw {@link HttpResponseException} (code and msg) when code is not a success code, and
 * otherwise replace the body with the payload alone, so the converter parses exactly the declared
 * type. A payload that is missing or empty becomes {@code {"code":..,"msg":..}}; an object payload
 * without its own msg gets the reply's msg. A reply that is not
 * a JSON object, has no code, or is not HTTP 2xx is passed on unchanged.
 */
public class OldInterceptorUtils {

    /** Success codes of the data-carrying replies; 11 is "success, and show the floating ad". */
    private static final int[] DATA_OK_CODES = {1, 11};
    /** Success codes of the plain-result replies (follow and the like). */
    private static final int[] RESULT_OK_CODES = {0, 1, 2};

    /**
     * Joined to the version name with no separator: a versionName v gives "Version:cookappv".
     */
    private static final String APP_NAME = "cookapp";
    /** Placeholder secret of the request signature; the server does not verify vk. */
    private static final String VK_SECRET = "YOUR_APP_SECRET";

    private static String userAgent;

    private OldInterceptorUtils() {
    }

    /**
     * A builder of the chain's request with the app's User-Agent set.
     */
    public static Request.Builder createRequestBuilder(Interceptor.Chain chain) {
        // header() replaces any User-Agent the request already carries instead of adding a second
        // one.
        return chain.request().newBuilder().header("User-Agent", getUserAgent());
    }

    /** Sends request; the payload is "data". */
    public static Response createResponse(Request request, Interceptor.Chain chain) throws IOException {
        return proceed(request, chain, "data", DATA_OK_CODES);
    }

    /** Sends request; the payload is "obj". */
    public static Response createResponse2(Request request, Interceptor.Chain chain) throws IOException {
        return proceed(request, chain, "obj", DATA_OK_CODES);
    }

    /** Sends request; the payload is "imgs_news" (image uploads). */
    public static Response createResponse3(Request request, Interceptor.Chain chain) throws IOException {
        return proceed(request, chain, "imgs_news", DATA_OK_CODES);
    }

    /** Sends request; the payload is "data", handed on whole (list containers included). */
    public static Response createListResponse(Request request, Interceptor.Chain chain) throws IOException {
        return proceed(request, chain, "data", DATA_OK_CODES);
    }

    /**
     * Sends request; codes 0, 1 and 2 are success and the whole reply (code, msg and the rest) is
     * handed on.
     */
    public static Response createResponseResult(Request request, Interceptor.Chain chain) throws IOException {
        return proceed(request, chain, null, RESULT_OK_CODES);
    }

    /**
     * "model:android;Version:cookapp&lt;versionName&gt;;udid:&lt;device id&gt;", computed once.
     */
    public static String getUserAgent() {
        // Not synchronized: two threads may both compute it on first use, and each assigns a
        // complete string.
        if (userAgent == null) {
            Context context = MeiShiJ.getInstance().getContext();
            userAgent = "model:android;Version:" + APP_NAME + getVersionName(context)
                    + ";udid:" + getDeviceId(context);
        }
        return userAgent;
    }

    /**
     * Signature of a form: md5 of the secret followed by the fields sorted by name as
     * name=value pairs joined with '&amp;'.
     */
    public static String getVk(Map<String, String> params) {
        // A null map, or a null key reaching the sort, throws NullPointerException.
        List<String> names = new ArrayList<String>(params.keySet());
        // Natural String order, by UTF-16 code unit, so "B" sorts before "a". Example: {b=2,
        // a=null} joins to "a=&b=2", and the md5 is taken over VK_SECRET + "a=&b=2". An empty map
        // signs VK_SECRET alone.
        Collections.sort(names);
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            String value = params.get(name);
            sb.append(name).append('=').append(value == null ? "" : value);
        }
        try {
            return MD5.toMd5((VK_SECRET + sb).getBytes("UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            return MD5.toMd5((VK_SECRET + sb).getBytes());
        }
    }

    private static Response proceed(Request request, Interceptor.Chain chain, String payloadKey, int[] okCodes)
            throws IOException {
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        // Non-2xx and bodyless replies leave here before the body is read, so the caller still
        // gets an unconsumed stream.
        if (!response.isSuccessful() || body == null) {
            return response;
        }
        MediaType contentType = body.contentType();
        // string() consumes and closes the body, so every later path must return a rebuilt
        // response, never the original.
        String text = body.string();
        JSONObject result = null;
        try {
            // OrderedField keeps the reply's key order when the payload is written back out. A
            // JSON array or non-JSON text throws here and is passed on unchanged.
            result = JSON.parseObject(text, Feature.OrderedField);
        } catch (RuntimeException e) {
            // not a JSON object: handed on as it is
        }
        if (result == null || !result.containsKey("code")) {
            return rebuild(response, contentType, text);
        }
        // A null or non-numeric code becomes -1. No success list contains it, so the reply fails
        // with code -1.
        int code = parseCode(result.getString("code"));
        String msg = result.getString("msg");
        // Checked before any payload handling, so a failed reply never reaches the converter. The
        // exception's message is msg, which may be null.
        if (!contains(okCodes, code)) {
            HttpResponseErrorResult errorResult = new HttpResponseErrorResult();
            errorResult.setErrorCode(code);
            errorResult.setMessage(msg);
            throw new HttpResponseException(errorResult);
        }
        // Only DATA_OK_CODES contains 11, so plain-result replies never post this. It is posted on
        // every such reply, before the payload is taken out.
        if (code == 11) {
            // MainActivity shows the floating ad once this and the ad config's "show_bangbangtang" have arrived
            RxBus.get().post(Constants.RxTag.TOP_GROUND_AD, "11");
        }
        // Plain-result replies keep the whole envelope, code and msg included.
        if (payloadKey == null) {
            return rebuild(response, contentType, text);
        }
        Object payload = result.get(payloadKey);
        String out;
        // Example: {"code":1,"msg":"ok","data":""}, or the same reply with no data key, is handed
        // on as {"code":1,"msg":"ok"}, so the converter still has an object to parse.
        if (payload == null || (payload instanceof String && ((String) payload).trim().isEmpty())) {
            out = createMessageData(code, msg);
        } else if (payload instanceof String) {
            // Handed on as raw body text, so a string that holds JSON is parsed as that JSON, not
            // as a string.
            out = (String) payload;
        } else if (payload instanceof JSONObject && !((JSONObject) payload).containsKey("msg") && msg != null) {
            // the envelope's msg is what callers show for an operation (Response.getMsg())
            JSONObject object = (JSONObject) payload;
            // An object that already has its own msg keeps it. Example:
            // {"code":1,"msg":"done","data":{"id":5}} is handed on as {"id":5,"msg":"done"}.
            object.put("msg", msg);
            out = object.toJSONString();
        } else {
            // Arrays, numbers and booleans are written back out as JSON text.
            out = JSON.toJSONString(payload);
        }
        return rebuild(response, contentType, out);
    }

    private static String createMessageData(int code, String msg) {
        // Ordered, so code is written before msg.
        JSONObject object = new JSONObject(true);
        object.put("code", code);
        object.put("msg", msg);
        return object.toJSONString();
    }

    private static Response rebuild(Response response, MediaType contentType, String text) {
        // Only the body is swapped, under the original content type.
        return response.newBuilder().body(ResponseBody.create(contentType, text)).build();
    }

    private static int parseCode(String code) {
        try {
            // trim() lets " 1 " through. A null code throws NullPointerException, caught here like
            // a NumberFormatException.
            return Integer.parseInt(code.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static boolean contains(int[] codes, int code) {
        for (int c : codes) {
            if (c == code) {
                return true;
            }
        }
        return false;
    }

    private static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    private static String getDeviceId(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                id = tm.getDeviceId();
            }
        } catch (RuntimeException e) {
            // no READ_PHONE_STATE permission: fall back to ANDROID_ID
        }
        // An empty id from the telephony service also falls back to ANDROID_ID.
        if (id == null || id.isEmpty()) {
            try {
                id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (RuntimeException e) {
                id = null;
            }
        }
        // Never null. An empty result leaves the User-Agent ending in "udid:".
        return id == null ? "" : id;
    }
}
