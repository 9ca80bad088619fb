/*
 * Builds PostDataPresenter instances for the injection graph. The constructor stores a members
 * injector and a use case provider. Each get() call pulls one use case from the provider, passes
 * it to a new presenter, then runs member injection on that presenter before returning it.
 * create() is a static shortcut for the constructor.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.PostEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostDataPresenter_Factory implements Factory<PostDataPresenter> {
  private final MembersInjector<PostDataPresenter> postDataPresenterMembersInjector;
  private final Provider<UseCase<PostEditor, Response>> useCaseProvider;

  public PostDataPresenter_Factory(
      MembersInjector<PostDataPresenter> postDataPresenterMembersInjector,
      Provider<UseCase<PostEditor, Response>> useCaseProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and surfaces later as a NullPointerException inside get().
    assert postDataPresenterMembersInjector != null;
    this.postDataPresenterMembersInjector = postDataPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PostDataPresenter get() {
    return MembersInjectors.injectMembers(
        postDataPresenterMembersInjector, new PostDataPresenter(useCaseProvider.get()));
  }

  public static Factory<PostDataPresenter> create(
      MembersInjector<PostDataPresenter> postDataPresenterMembersInjector,
      Provider<UseCase<PostEditor, Response>> useCaseProvider) {
    return new PostDataPresenter_Factory(postDataPresenterMembersInjector, useCaseProvider);
  }
}
