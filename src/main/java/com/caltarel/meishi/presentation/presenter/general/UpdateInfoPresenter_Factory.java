/*
 * Creates UpdateInfoPresenter instances. Each get() obtains one use case and one
 * UpdateNotifyMapper from the stored providers and passes them to the presenter constructor. It
 * then runs the stored members injector on the new presenter and returns it. create() is a static
 * form of the constructor.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.UpdateEditor;
import com.caltarel.meishi.domain.entity.general.UpdateNotifyModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.UpdateNotifyMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class UpdateInfoPresenter_Factory implements Factory<UpdateInfoPresenter> {
  private final MembersInjector<UpdateInfoPresenter> updateInfoPresenterMembersInjector;
  private final Provider<UseCase<UpdateEditor, List<UpdateNotifyModel>>> useCaseProvider;
  private final Provider<UpdateNotifyMapper> uMapperProvider;

  public UpdateInfoPresenter_Factory(
      MembersInjector<UpdateInfoPresenter> updateInfoPresenterMembersInjector,
      Provider<UseCase<UpdateEditor, List<UpdateNotifyModel>>> useCaseProvider,
      Provider<UpdateNotifyMapper> uMapperProvider) {
    // The null checks are Java asserts, evaluated only when assertions are enabled; if they are
    // off, null arguments pass and fail at the first get().
    assert updateInfoPresenterMembersInjector != null;
    this.updateInfoPresenterMembersInjector = updateInfoPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
  }

  @Override
  public UpdateInfoPresenter get() {
    // No instance is reused: repeated get() calls return distinct presenters, each with its own
    // values drawn from both providers.
    return MembersInjectors.injectMembers(
        updateInfoPresenterMembersInjector,
        new UpdateInfoPresenter(useCaseProvider.get(), uMapperProvider.get()));
  }

  public static Factory<UpdateInfoPresenter> create(
      MembersInjector<UpdateInfoPresenter> updateInfoPresenterMembersInjector,
      Provider<UseCase<UpdateEditor, List<UpdateNotifyModel>>> useCaseProvider,
      Provider<UpdateNotifyMapper> uMapperProvider) {
    return new UpdateInfoPresenter_Factory(
        updateInfoPresenterMembersInjector, useCaseProvider, uMapperProvider);
  }
}
