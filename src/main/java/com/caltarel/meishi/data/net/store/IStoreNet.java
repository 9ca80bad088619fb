/*
 * Combines INet and IStoreDataStore into one type and adds no methods.
 */
package com.caltarel.meishi.data.net.store;

import com.caltarel.meishi.data.net.INet;
import com.caltarel.meishi.data.store.store.IStoreDataStore;

public interface IStoreNet extends INet, IStoreDataStore {
}
