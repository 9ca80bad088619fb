/*
 * Factory for HistorySearchPresenterImpl, which has a single dependency. get() takes the use case
 * from its provider, constructs the presenter, and sends it through the members injector before
 * returning it. The result is a new instance on each call.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.HistorySearch;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class HistorySearchPresenterImpl_Factory implements Factory<HistorySearchPresenterImpl> {
  private final MembersInjector<HistorySearchPresenterImpl> historySearchPresenterImplMembersInjector;

  private final Provider<UseCase<HistorySearch, List<String>>> useCaseProvider;

  public HistorySearchPresenterImpl_Factory(
      MembersInjector<HistorySearchPresenterImpl> historySearchPresenterImplMembersInjector,
      Provider<UseCase<HistorySearch, List<String>>> useCaseProvider) {
    // Asserts are skipped unless assertions are enabled, so in a normal run a null argument is
    // stored silently and only surfaces when get() uses it.
    assert historySearchPresenterImplMembersInjector != null;
    this.historySearchPresenterImplMembersInjector = historySearchPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public HistorySearchPresenterImpl get() {
    return MembersInjectors.injectMembers(
        historySearchPresenterImplMembersInjector,
        new HistorySearchPresenterImpl(useCaseProvider.get()));
  }

  /**
   * Static creator that returns a new factory typed as Factory.
   */
  public static Factory<HistorySearchPresenterImpl> create(
      MembersInjector<HistorySearchPresenterImpl> historySearchPresenterImplMembersInjector,
      Provider<UseCase<HistorySearch, List<String>>> useCaseProvider) {
    return new HistorySearchPresenterImpl_Factory(
        historySearchPresenterImplMembersInjector, useCaseProvider);
  }
}
