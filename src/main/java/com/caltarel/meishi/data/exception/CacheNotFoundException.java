/*
 * Unchecked exception for a missing cache entry, carrying a fixed message.
 */
package com.caltarel.meishi.data.exception;

/**
 * 缓存未找到异常
 */
public class CacheNotFoundException extends NullPointerException {

    public CacheNotFoundException(){
        super("cache not found!!!");
    }
}
