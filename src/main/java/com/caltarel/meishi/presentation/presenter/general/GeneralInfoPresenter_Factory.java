/*
 * Builds GeneralInfoPresenter instances. get() pulls a use case and a mapper from the stored
 * providers, calls the constructor, and passes the new object through the members injector before
 * returning it. Every get() call creates a fresh presenter, and whether the use case or mapper is
 * shared depends on how their providers are scoped.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.GeneralEditor;
import com.caltarel.meishi.domain.entity.general.GeneralModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.GeneralMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class GeneralInfoPresenter_Factory implements Factory<GeneralInfoPresenter> {
  private final MembersInjector<GeneralInfoPresenter> generalInfoPresenterMembersInjector;

  private final Provider<UseCase<GeneralEditor, List<GeneralModel>>> useCaseProvider;

  private final Provider<GeneralMapper> generalMapperProvider;

  public GeneralInfoPresenter_Factory(
      MembersInjector<GeneralInfoPresenter> generalInfoPresenterMembersInjector,
      Provider<UseCase<GeneralEditor, List<GeneralModel>>> useCaseProvider,
      Provider<GeneralMapper> generalMapperProvider) {
    // These checks only run when the JVM has assertions enabled. In a normal run a null argument
    // is stored here and only surfaces when get() calls it.
    assert generalInfoPresenterMembersInjector != null;
    this.generalInfoPresenterMembersInjector = generalInfoPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert generalMapperProvider != null;
    this.generalMapperProvider = generalMapperProvider;
  }

  @Override
  public GeneralInfoPresenter get() {
    // The presenter is constructed before member injection, so injected fields are not set yet
    // while its constructor runs.
    return MembersInjectors.injectMembers(
        generalInfoPresenterMembersInjector,
        new GeneralInfoPresenter(useCaseProvider.get(), generalMapperProvider.get()));
  }

  /**
   * Static creator that returns the same object as the constructor, typed as the Factory
   * interface.
   */
  public static Factory<GeneralInfoPresenter> create(
      MembersInjector<GeneralInfoPresenter> generalInfoPresenterMembersInjector,
      Provider<UseCase<GeneralEditor, List<GeneralModel>>> useCaseProvider,
      Provider<GeneralMapper> generalMapperProvider) {
    return new GeneralInfoPresenter_Factory(
        generalInfoPresenterMembersInjector, useCaseProvider, generalMapperProvider);
  }
}
