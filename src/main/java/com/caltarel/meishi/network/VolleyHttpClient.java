package com.caltarel.meishi.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.base.MD5;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.zz.OldVersionProxy;

import org.apache.http.NameValuePair;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Volley client of the older screens (UILApplication.volleyHttpClient). Every call is a form
 * POST queued on HttpService with the URL as its tag (cancelRequest(url) drops it). Each request
 * carries the default User-Agent and, when a user is logged in, HTTP Basic auth of that user,
 * unless the caller passes its own user agent or headers. The answer is parsed by GsonRequest into
 * the class passed in (a netresponse/* BaseResult) and handed to the listener; with String.class or
 * no class the raw body is handed over instead. Network, HTTP and parse errors reach the error
 * listener (which may be null).
 */
public class VolleyHttpClient {

    private static VolleyHttpClient instance;

    private final HttpService httpService;

    private VolleyHttpClient(HttpService httpService) {
        this.httpService = httpService;
    }

    /**
     * Only the first call's HttpService is kept. Later calls return the same client and ignore
     * their argument.
     */
    public static VolleyHttpClient newInstance(HttpService httpService) {
        if (instance == null) {
            instance = new VolleyHttpClient(httpService);
        }
        return instance;
    }

    /**
     * Falls back to the application when the service has no context.
     */
    private Context getContext() {
        Context context = httpService != null ? httpService.getContext() : null;
        return context != null ? context : UILApplication.getAppInstance();
    }

    /** model, version, udid and channel of this install, as every old endpoint expects. */
    public String getDefaultUserAge() {
        return DeviceHelper.getDefaultUserAge();
    }

    /** "Basic base64(email:password)" of the logged-in user, or null when nobody is logged in. */
    public String getDefaultAuth() {
        UserInfo user = UserStatus.getUserStatus().user;
        if (user == null) {
            return null;
        }
        return getLocalAuth(user.email, user.password);
    }

    /** "Basic base64(user:password)" for the given credentials (the device's temporary account). */
    public String getLocalAuth(String user, String password) {
        // A null user or password becomes empty. For example, user "a" and password "b" give "a:b"
        // and then "Basic YTpi". NO_WRAP keeps the value on one line, as a header needs.
        try {
            String pair = (user == null ? "" : user) + ":" + (password == null ? "" : password);
            return "Basic " + Base64.encodeToString(pair.getBytes("utf-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            // A null result means defaultHeaders adds no Authorization header.
            return null;
        }
    }

    /** Password of this device's temporary account: derived from the device id. */
    public String getDefaultVk() {
        // The device id is hashed, then hashed again behind a fixed prefix, so the same device
        // always gets the same value.
        String deviceId = DeviceHelper.getDeviceId(getContext());
        return MD5.toMd5(("YOUR_APP_SECRET" + MD5.toMd5(deviceId.getBytes())).getBytes()).trim();
    }

    private Map<String, String> defaultHeaders() {
        // A new map is made on each call, so send and post2 may add to it freely.
        Map<String, String> headers = new HashMap<String, String>();
        String auth = getDefaultAuth();
        if (auth != null) {
            headers.put("Authorization", auth);
        }
        return headers;
    }

    private static Map<String, String> toMap(List<? extends NameValuePair> body) {
        // LinkedHashMap keeps the body's order. Pairs that are null or nameless are dropped, null
        // values become "", and a repeated name keeps its last value.
        Map<String, String> params = new LinkedHashMap<String, String>();
        if (body != null) {
            for (NameValuePair pair : body) {
                if (pair != null && pair.getName() != null) {
                    params.put(pair.getName(), pair.getValue() == null ? "" : pair.getValue());
                }
            }
        }
        return params;
    }

    /**
     * All overloads end here. A null user agent means the default one, null headers mean the
     * default headers (auth of the logged-in user).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void send(String url, Class clazz, String userAgent, Map<String, String> headers,
                      Map<String, String> params, Response.Listener listener,
                      Response.ErrorListener errorListener) {
        // The headers are copied into a new map, so the caller's map is never changed. Passing any
        // headers, even an empty map, drops the default auth.
        Map<String, String> allHeaders = new HashMap<String, String>();
        allHeaders.putAll(headers != null ? headers : defaultHeaders());
        // Set last, so it always replaces a User-Agent in the given headers. An empty agent also
        // means the default.
        allHeaders.put("User-Agent", TextUtils.isEmpty(userAgent) ? getDefaultUserAge() : userAgent);
        Map<String, String> allParams = params != null ? params : new HashMap<String, String>();
        Request request;
        if (clazz == null || clazz == String.class) {
            request = new StringPostRequest(url, allHeaders, allParams, listener, errorListener);
        } else {
            request = new GsonRequest(Request.Method.POST, url, clazz, allHeaders, allParams,
                    listener, errorListener);
        }
        httpService.addToRequestQueue(request);
    }

    public void post(String url, Class clazz, Map<String, String> params,
                     Response.Listener listener, Response.ErrorListener errorListener) {
        send(url, clazz, null, null, params, listener, errorListener);
    }

    public void post(String url, Class clazz, List<? extends NameValuePair> body,
                     Response.Listener listener, Response.ErrorListener errorListener) {
        send(url, clazz, null, null, toMap(body), listener, errorListener);
    }

    /**
     * A literal null as the third argument matches both this and the headers overload and does not
     * compile; cast it.
     */
    public void post(String url, Class clazz, String userAgent, Map<String, String> params,
                     Response.Listener listener, Response.ErrorListener errorListener) {
        send(url, clazz, userAgent, null, params, listener, errorListener);
    }

    public void post(String url, Class clazz, String userAgent, List<? extends NameValuePair> body,
                     Response.Listener listener, Response.ErrorListener errorListener) {
        send(url, clazz, userAgent, null, toMap(body), listener, errorListener);
    }

    public void post(String url, Class clazz, Map<String, String> headers, Map<String, String> params,
                     Response.Listener listener, Response.ErrorListener errorListener) {
        send(url, clazz, null, headers, params, listener, errorListener);
    }

    public void post(String url, Class clazz, Map<String, String> headers, List<? extends NameValuePair> body,
                     Response.Listener listener, Response.ErrorListener errorListener) {
        send(url, clazz, null, headers, toMap(body), listener, errorListener);
    }

    public void post(String url, Class clazz, String userAgent, Map<String, String> headers,
                     List<? extends NameValuePair> body, Response.Listener listener,
                     Response.ErrorListener errorListener) {
        send(url, clazz, userAgent, headers, toMap(body), listener, errorListener);
    }

    /** Raw answer: the listener gets the body as a String. */
    public void post(String url, Map<String, String> params, Map<String, String> headers,
                     Response.Listener listener, Response.ErrorListener errorListener) {
        // Here params come before headers, unlike the other overloads.
        send(url, String.class, null, headers, params, listener, errorListener);
    }

    /**
     * For the device's temporary account (silent login, account merge): authenticates with the
     * temporary account kept on this device when there is one, else with the logged-in user.
     */
    public void post2(String url, Class clazz, Map<String, String> params,
                      Response.Listener listener, Response.ErrorListener errorListener) {
        // Starts from the logged-in user's auth. A non-empty local account name replaces it, and a
        // null local password counts as empty.
        Map<String, String> headers = defaultHeaders();
        String[] local = OldVersionProxy.getInstance().getUserLocalInfo();
        if (local != null && local.length > 1 && !TextUtils.isEmpty(local[0])) {
            headers.put("Authorization", getLocalAuth(local[0], local[1]));
        }
        send(url, clazz, null, headers, params, listener, errorListener);
    }

    public void cancelRequest(String url) {
        httpService.cancelRequests(url);
    }

    /** A form POST whose answer is handed over as the raw body text. */
    private static class StringPostRequest extends StringRequest {
        private final Map<String, String> headers;
        private final Map<String, String> params;

        @SuppressWarnings("unchecked")
        StringPostRequest(String url, Map<String, String> headers, Map<String, String> params,
                          Response.Listener listener, Response.ErrorListener errorListener) {
            super(Method.POST, url, listener, errorListener);
            this.headers = headers;
            this.params = params;
            // 20 s timeout, one retry, backoff 1. The retry waits up to 40 s, so a call may take
            // 60 s before the error listener hears.
            setRetryPolicy(new Auth401RetryPolicy(20000, 1, 1f));
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // Handed to Volley as is; send has already added User-Agent and auth.
            return headers;
        }

        @Override
        protected Map<String, String> getParams() throws AuthFailureError {
            return params;
        }
    }
}
