/*
 * Provides a new SearchMapper on each get, built with its public no-argument constructor and then
 * handed to the members injector.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchMapper_Factory implements Factory<SearchMapper> {
  private final MembersInjector<SearchMapper> searchMapperMembersInjector;

  public SearchMapper_Factory(MembersInjector<SearchMapper> searchMapperMembersInjector) {  
    // Runs only with assertions enabled. Otherwise a null injector passes here and fails later,
    // inside get.
    assert searchMapperMembersInjector != null;
    this.searchMapperMembersInjector = searchMapperMembersInjector;
  }

  @Override
  public SearchMapper get() {  
    return MembersInjectors.injectMembers(
        searchMapperMembersInjector, new SearchMapper());
  }

  public static Factory<SearchMapper> create(MembersInjector<SearchMapper> searchMapperMembersInjector) {      return new SearchMapper_Factory(searchMapperMembersInjector);
  }
}
