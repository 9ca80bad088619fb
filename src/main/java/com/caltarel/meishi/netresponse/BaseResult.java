/*
 * Common base of the result classes. The public code, msg, paging and display fields are read
 * directly, while the request id, error code, error string and tag are protected and go through
 * accessors. mErrorCode stays 0 until setErrorCode is called. A Serializable subclass serializes
 * only if its own field types are serializable too.
 */
package com.caltarel.meishi.netresponse;

import java.io.Serializable;

public class BaseResult implements Serializable {
	protected int mRequestID;
	protected int mErrorCode = 0;
	public int code;
	public String msg;
	protected String mErrorString;
	protected String mTag;
	public String umengEvent;//友盟统计点
	public int total_page;//最大页数
	public int current_page;
	public boolean show_topGroundAdv;//是否展示顶部通栏

	public int getRequestID() {
		return mRequestID;
	}

	public void setRequestID(int requestID) {
		this.mRequestID = requestID;
	}

	public int getErrorCode() {
		return mErrorCode;
	}

	public void setErrorCode(int mErrorCode) {
		this.mErrorCode = mErrorCode;
	}

	public String getErrorString() {
		return mErrorString;
	}

	public void setErrorString(String errorString) {
		this.mErrorString = errorString;
	}

	public String getTag() {
		return mTag;
	}

	public void setTag(String tag) {
		this.mTag = tag;
	}

}
