/*
 * Produces DeletePresenter instances for Dagger from a single use case provider and a members
 * injector. get() builds a presenter with the provider's current value and then applies member
 * injection. create just calls the constructor.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.DeleteEditor;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeletePresenter_Factory implements Factory<DeletePresenter> {
  private final MembersInjector<DeletePresenter> deletePresenterMembersInjector;

  private final Provider<UseCase<DeleteEditor, String>> useCaseProvider;

  public DeletePresenter_Factory(
      MembersInjector<DeletePresenter> deletePresenterMembersInjector,
      Provider<UseCase<DeleteEditor, String>> useCaseProvider) {
    // The asserts run only with assertions enabled. Otherwise nulls pass through and fail later,
    // in get().
    assert deletePresenterMembersInjector != null;
    this.deletePresenterMembersInjector = deletePresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DeletePresenter get() {
    // Each call creates a separate presenter. Every one therefore keeps its own recorded delete
    // position.
    return MembersInjectors.injectMembers(
        deletePresenterMembersInjector, new DeletePresenter(useCaseProvider.get()));
  }

  public static Factory<DeletePresenter> create(
      MembersInjector<DeletePresenter> deletePresenterMembersInjector,
      Provider<UseCase<DeleteEditor, String>> useCaseProvider) {
    // Static shortcut that returns the factory typed as Factory<DeletePresenter>.
    return new DeletePresenter_Factory(deletePresenterMembersInjector, useCaseProvider);
  }
}
