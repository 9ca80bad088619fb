/*
 * Builds GetTaskAwardPresenter instances for Dagger. Each get() call takes a use case and a task
 * mapper from the two providers, passes them to the constructor, and then runs the members
 * injector on the new object before returning it. The static create method only wraps the
 * constructor, taking the same three arguments.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import com.caltarel.meishi.domain.entity.general.GeneralEditor;
import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetTaskAwardPresenter_Factory implements Factory<GetTaskAwardPresenter> {
  private final MembersInjector<GetTaskAwardPresenter> getTaskAwardPresenterMembersInjector;

  private final Provider<UseCase<GeneralEditor, TalentTaskModel>> useCaseProvider;

  private final Provider<TalentTaskMapper> taskMapperProvider;

  public GetTaskAwardPresenter_Factory(
      MembersInjector<GetTaskAwardPresenter> getTaskAwardPresenterMembersInjector,
      Provider<UseCase<GeneralEditor, TalentTaskModel>> useCaseProvider,
      Provider<TalentTaskMapper> taskMapperProvider) {
    // These null checks run only when the JVM has assertions enabled; without them a null provider
    // surfaces as a NullPointerException on the first get() call.
    assert getTaskAwardPresenterMembersInjector != null;
    this.getTaskAwardPresenterMembersInjector = getTaskAwardPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert taskMapperProvider != null;
    this.taskMapperProvider = taskMapperProvider;
  }

  @Override
  public GetTaskAwardPresenter get() {
    // Each call builds a new presenter. Field and method injection through the members injector
    // happens only after construction, so the constructor cannot rely on injected members.
    return MembersInjectors.injectMembers(
        getTaskAwardPresenterMembersInjector,
        new GetTaskAwardPresenter(useCaseProvider.get(), taskMapperProvider.get()));
  }

  public static Factory<GetTaskAwardPresenter> create(
      MembersInjector<GetTaskAwardPresenter> getTaskAwardPresenterMembersInjector,
      Provider<UseCase<GeneralEditor, TalentTaskModel>> useCaseProvider,
      Provider<TalentTaskMapper> taskMapperProvider) {
    return new GetTaskAwardPresenter_Factory(
        getTaskAwardPresenterMembersInjector, useCaseProvider, taskMapperProvider);
  }
}
