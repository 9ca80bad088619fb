/*
 * Supplies LoginMapper instances through a single enum constant, and each get call builds a fresh
 * mapper.
 */
package com.caltarel.meishi.presentation.mapper.user;

import dagger.internal.Factory;

public enum  LoginMapper_Factory implements Factory<LoginMapper> {
  INSTANCE;

  @Override
  public LoginMapper get() {  
    return new LoginMapper();
  }

  public static Factory<LoginMapper> create() {
    return INSTANCE;
  }
}
