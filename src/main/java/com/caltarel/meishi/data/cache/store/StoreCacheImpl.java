/*
 * Empty store cache implementation, created for injection through its package-private no-argument
 * constructor.
 */
package com.caltarel.meishi.data.cache.store;

import javax.inject.Inject;

public class StoreCacheImpl implements IStoreCache {
    @Inject
    StoreCacheImpl() {

    }
}
