/*
 * Process-wide holder that forwards getVk to whatever implementation was last passed to setProxy,
 * reached by callers through getInstance. setProxy must run before getVk, because a null proxy
 * makes getVk throw NullPointerException.
 */
package com.caltarel.meishi.presentation.zz;

/**
 * 新版本 代理类
 */
public class NewVersionProxy implements INewVersionProxy {

    private static NewVersionProxy newVersionProxy;

    private INewVersionProxy proxy;

    public static NewVersionProxy getInstance() {
        if (newVersionProxy == null) {
            newVersionProxy = new NewVersionProxy();
        }
        return newVersionProxy;
    }


    @Override
    public String getVk() {
        return proxy.getVk();
    }

    /**
     * 设置 替换工具类
     * @param proxy
     */
    public void setProxy(INewVersionProxy proxy) {
        this.proxy = proxy;
    }
}
