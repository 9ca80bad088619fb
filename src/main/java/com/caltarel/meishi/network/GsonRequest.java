/*
 * Volley request that parses a response body into a BaseResult through JsonHelper and hands it to
 * listeners that can be detached. parseNetworkResponse rewrites empty values to null before
 * parsing. deliverResponse and deliverError call the listeners while holding setNullLocker, the
 * same lock that setListenerNull takes, so a cancel cannot clear the listeners in the middle of a
 * delivery. Every constructor ends in the seven-argument one, which also installs the retry
 * policy.
 */
package com.caltarel.meishi.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.caltarel.meishi.json.JsonHelper;
import com.caltarel.meishi.netresponse.BaseResult;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

/**
 * 
 * @ClassName: GsonRequest
 * @Description: 自定义解析
 */
public class GsonRequest extends Request<BaseResult> {
    private final Gson gson = new Gson();
    private final Class<BaseResult> clazz;
    private final Map<String, String> headers;
    private Response.Listener<BaseResult> listener;
    private Response.ErrorListener errorListener;
    private String url;
    private Map<String, String> params;
    private RetryPolicy retryPolicy;
    /**
     * Held both while delivering and while clearing the listeners, so clearing never overlaps a
     * callback that is running.
     */
    private Lock setNullLocker = new ReentrantLock();
    
    public Response.Listener<BaseResult> getListener() {
		return listener;
	}

	/**断开和外界所有引用*/
    public void setListenerNull(){
    	setNullLocker.lock();
    	this.listener = null;
    	this.errorListener = null;
    	setNullLocker.unlock();
    }

    public GsonRequest(int method, String url, Class<BaseResult> clazz, Response.Listener<BaseResult> listener, Response.ErrorListener errorListener) {
        this(method, url, clazz, null, listener, errorListener);
    }

    public GsonRequest(int method, String url, Class<BaseResult> clazz, Map<String, String> params, Response.Listener<BaseResult> listener, Response.ErrorListener errorListener) {
        this(method, url, clazz, null, params, listener, errorListener);
    }

    public GsonRequest(String url, Class<BaseResult> clazz, Response.Listener<BaseResult> listener, Response.ErrorListener errorListener) {
        this(Method.GET, url, clazz, null, null, listener, errorListener);
    }

    public GsonRequest(int method, String url, Class<BaseResult> clazz, Map<String, String> headers, Map<String, String> params, Response.Listener<BaseResult> listener, Response.ErrorListener errorListener) {
        // The error listener is not given to super, so errors reach errorListener only through the
        // deliverError override.
        super(method, url, null);
        this.clazz = clazz;
        this.headers = headers;
        this.listener = listener;
        this.errorListener = errorListener;
        this.url = url;
        this.params = params;

        // getRetryPolicy builds the Auth401RetryPolicy here and setRetryPolicy stores it in the
        // base Request, so the policy applies from the first attempt.
        setRetryPolicy(getRetryPolicy());
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        return super.parseNetworkError(volleyError);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        if (retryPolicy == null) {
            // Built once and cached, so every later call returns the same instance.
            retryPolicy = new Auth401RetryPolicy(20000, 1, 1f);
        }
        return retryPolicy;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Null params fall back to Volley's default, which sends no form body.
        return this.params != null ? this.params : super.getParams();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // With no headers given, Volley's default empty map is used.
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    protected void deliverResponse(BaseResult response) {
    	// A concurrent setListenerNull waits here until the listener returns.
    	setNullLocker.lock();
    	if(listener != null){
    		listener.onResponse(response);
    	}
    	setNullLocker.unlock();
    }

    @Override
    public void deliverError(VolleyError error) {
    	setNullLocker.lock();
    	if (errorListener != null) {
    		errorListener.onErrorResponse(error);
    	}
    	setNullLocker.unlock();
    }

    @Override
    protected Response<BaseResult> parseNetworkResponse(NetworkResponse response) {
    	Response<BaseResult> resp;
        try {
            // Bytes are always decoded as UTF-8, whatever charset the response headers declare.
            String json = new String(response.data, "utf-8");
            // Empty string values become null, for example {"a":"","b":""} turns into
            // {"a":null,"b":null}, so parsed fields are null rather than "".
            json = json.replace(":\"\",", ":null,");
            json = json.replace(":\"\"}", ":null}");
            // An empty object becomes null, so "share":{} turns into "share":null and the nested
            // field stays null instead of holding an empty instance.
            json = json.replace(":{}" ,":null");
            // The url is passed to JsonHelper.parserWithTag as its tag, and the cache entry
            // follows the server's response headers.
            resp =  Response.success(JsonHelper.parserWithTag(url, json, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            resp = Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            resp = Response.error(new ParseError(e));
        } catch(JSONException e){
        	e.printStackTrace();
        	resp = Response.error(new ParseError(e));
        }
        return resp;
    }

}
