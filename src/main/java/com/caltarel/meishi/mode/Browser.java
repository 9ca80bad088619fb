/*
 * Holds three strings for a browser request: agent, refer and url.
 */
package com.caltarel.meishi.mode;

public class Browser {
	/**
	 * 浏览器user_agent
	 */
	public String agent;
	/**
	 * HTTP_referer，整站
	 */
	public String refer;
	/**
	 * 点击的链接
	 */
	public String url;

}
