/*
 * Process-wide gateway to one Volley RequestQueue. newInstance creates the singleton and its queue
 * on the first call. addToRequestQueue tags and enqueues requests, and cancelRequests cancels
 * every request carrying a given tag. Tags default to the request URL, so cancelling with a URL
 * cancels every queued call to it. On cancel, each matching GsonRequest is also cut from its
 * listeners, and a BaseResponseListener from its context, so a cancelled reply reaches no screen.
 */
package com.caltarel.meishi.network;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;

/**
 * http请求的服务类
 * 
 */
public class HttpService {

    public static String TAG = HttpService.class.getName();

    /**
     * 默认的标签
     */
    public static String DEFAULT_HTTP_TAG = "DEFAULT HTTP REQUEST";
    /**
     * Static and set only in the constructor, so it is null until newInstance has run; the add and
     * cancel methods null-check it.
     */
    public static RequestQueue httpQueue;
    private static HttpService httpService;
    public Context context;

    private HttpService(Context context) {
        this.context = context;
        httpQueue = Volley.newRequestQueue(context);
    }

    /**
     * Not synchronized. The Context from the first call is kept for the rest of the process, and
     * contexts passed later are ignored.
     */
    public static HttpService newInstance(Context context) {
        if (httpService == null) {
            httpService = new HttpService(context);
        }
        return httpService;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 添加  请求参数
     *
     * @param request
     */
    public <T> void addToRequestQueue(Request<T> request) {
        // Uses the URL as the tag, so cancelRequests(url) later matches this request.
        addToRequestQueue(request, request.getUrl());
    }


    public <T> void addToRequestQueue(Request<T> request, String tag) {
        //标记不同的接口
        request.setTag(TextUtils.isEmpty(tag) ? DEFAULT_HTTP_TAG : tag);
        VolleyLog.d("Adding request to queue: %s", request.getUrl());
        if (httpQueue != null) {
            //添加到请求队列中去
            httpQueue.add(request);
        }
    }

    /**
     * 取消该标签对应的所有http 请求
     *
     * @param tag
     */
    public void cancelRequests(final Object tag) {
        if (httpQueue != null && tag != null) {
            httpQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    // Tags are matched with equals, so a String tag matches any request tagged
                    // with an equal string.
                    if (request != null && request.getTag() != null && request.getTag().equals(tag)) {
                    	if(request instanceof GsonRequest){
                    		GsonRequest req = ((GsonRequest)request);
                    		// The listener's weak context is cleared first, so even a delivery
                    		// that still gets through finds no context and does nothing.
                    		if(req.getListener() != null && req.getListener() instanceof BaseResponseListener){
                    			BaseResponseListener listenr = (BaseResponseListener) req.getListener();
                    			listenr.clearContextRefrence();
                    		}
                    		((GsonRequest) request).setListenerNull();
                    	}
                        // Returning true tells Volley to cancel this request.
                        return true;
                    }
                    return false;
                }
            });
        }
    }
}
