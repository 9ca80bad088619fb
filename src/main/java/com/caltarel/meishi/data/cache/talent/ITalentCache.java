/*
 * Joins the general cache contract and the talent data store operations under one type.
 */
package com.caltarel.meishi.data.cache.talent;

import com.caltarel.meishi.data.cache.ICache;
import com.caltarel.meishi.data.store.talent.ITalentDataStore;

public interface ITalentCache extends ICache,ITalentDataStore {
}
