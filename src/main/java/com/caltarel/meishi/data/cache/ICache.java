package com.caltarel.meishi.data.cache;

/**
 * Interface that represents a Cache manager.
 */
public interface ICache {
}
