/*
 * Combines INet and IUserDataStore, adds no methods; UserRetrofitNetImpl implements it.
 */
package com.caltarel.meishi.data.net.user;

import com.caltarel.meishi.data.net.INet;
import com.caltarel.meishi.data.store.user.IUserDataStore;

public interface IUserNet extends INet, IUserDataStore {
}
