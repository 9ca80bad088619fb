/*
 * Version data for an update package; md5 and size are strings.
 */
package com.caltarel.meishi.netresponse;

public class CheckUpdateResult extends BaseResult {
	 
	public String version;
	public String description;
	/**
	 * 安装包 url
	 */
	public String url;
	public String md5;
	public String size;
}
