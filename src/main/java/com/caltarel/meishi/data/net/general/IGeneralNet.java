/*
 * Combines INet and IGeneralDataStore into one type and adds no methods.
 */
package com.caltarel.meishi.data.net.general;

import com.caltarel.meishi.data.net.INet;
import com.caltarel.meishi.data.store.general.IGeneralDataStore;

public interface IGeneralNet extends INet, IGeneralDataStore {
}
