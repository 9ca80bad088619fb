/*
 * Stand-in for the Cobub UMS analytics SDK's (customised) application proxy, through which the app
 * lends the SDK its User-Agent. The stand-in SDK sends nothing, so the proxy is only kept.
 */
package com.wbtech.ums;

public class ApplicationPorxy {

    public interface IApplicationProxy {

        String getUserAgentInfo();
    }

    private static final ApplicationPorxy INSTANCE = new ApplicationPorxy();

    private IApplicationProxy proxy;

    private ApplicationPorxy() {
    }

    public static ApplicationPorxy getInstance() {
        return INSTANCE;
    }

    public void setProxy(IApplicationProxy proxy) {
        this.proxy = proxy;
    }
}
