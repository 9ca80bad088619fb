package com.caltarel.meishi.data.store;

/**
 * DataStore 接口
 */
public interface IDataStore {
}
