/*
 * Marker type for the store cache; it adds no members to the cache contract it extends.
 */
package com.caltarel.meishi.data.cache.store;

import com.caltarel.meishi.data.cache.ICache;

public interface IStoreCache extends ICache {
}
