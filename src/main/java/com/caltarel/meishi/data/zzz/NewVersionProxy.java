package com.caltarel.meishi.data.zzz;

import java.util.Map;

/**
 * Singleton that forwards auth header creation to the proxy set via {@link #setProxy}.
 */
public class NewVersionProxy implements INewVersionProxy {

    /**
     * Created lazily without synchronization, so the first calls should come from a single thread.
     */
    private static NewVersionProxy instance;
    private INewVersionProxy proxy;

    public static NewVersionProxy getInstance() {
        return instance == null ? (instance = new NewVersionProxy()) : instance;
    }

    public void setProxy(INewVersionProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public Map<String, String> createAuthHttpHeader() {
        // Throws NullPointerException if setProxy was never called with a non-null proxy.
        return proxy.createAuthHttpHeader();
    }
}
