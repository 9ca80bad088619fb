/*
 * Combines INet and ITalentDataStore into one type and adds no methods.
 */
package com.caltarel.meishi.data.net.talent;

import com.caltarel.meishi.data.net.INet;
import com.caltarel.meishi.data.store.talent.ITalentDataStore;

public interface ITalentNet extends INet, ITalentDataStore {
}
