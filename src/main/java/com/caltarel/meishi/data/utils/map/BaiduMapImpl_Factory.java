/*
 * Dagger factory: each get() call builds a new BaiduMapImpl from the Context the provider returns,
 * and create wraps a provider in this factory.
 */
package com.caltarel.meishi.data.utils.map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaiduMapImpl_Factory implements Factory<BaiduMapImpl> {
  private final Provider<Context> contextProvider;

  public BaiduMapImpl_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaiduMapImpl get() {  
    return new BaiduMapImpl(contextProvider.get());
  }

  public static Factory<BaiduMapImpl> create(Provider<Context> contextProvider) {  
    return new BaiduMapImpl_Factory(contextProvider);
  }
}
