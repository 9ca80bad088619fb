/*
 * Adapts Volley's error callback to the abstract onBaseErrorResponse, which subclasses implement;
 * onErrorResponse forwards each error unchanged.
 */
package com.caltarel.meishi.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 请求错误信息的基类
 * 
 */
public abstract class BaseErrorListener implements Response.ErrorListener{

	@Override
	public void onErrorResponse(VolleyError error) {
		onBaseErrorResponse(error);
	}
	

	public abstract void onBaseErrorResponse(VolleyError error);
}
