/*
 * Builds a PostCommentPresenterImpl on each get() call. It takes the use case from its provider,
 * constructs the presenter, and applies the members injector before returning it. The static
 * create method wires both dependencies into one factory, and nothing else is stored.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostCommentPresenterImpl_Factory
    implements Factory<PostCommentPresenterImpl> {
  /**
   * Applied to each presenter once construction is complete.
   */
  private final MembersInjector<PostCommentPresenterImpl> postCommentPresenterImplMembersInjector;

  private final Provider<UseCase<PostCommentEditor, Response>> useCaseProvider;

  public PostCommentPresenterImpl_Factory(
      MembersInjector<PostCommentPresenterImpl> postCommentPresenterImplMembersInjector,
      Provider<UseCase<PostCommentEditor, Response>> useCaseProvider) {
    // Effective only when assertions are enabled. Without them, a null dependency is stored and
    // fails on the first get().
    assert postCommentPresenterImplMembersInjector != null;
    this.postCommentPresenterImplMembersInjector = postCommentPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PostCommentPresenterImpl get() {
    // The provider is called again every time, so whether presenters share a use case depends on
    // its scoping.
    return MembersInjectors.injectMembers(
        postCommentPresenterImplMembersInjector,
        new PostCommentPresenterImpl(useCaseProvider.get()));
  }

  public static Factory<PostCommentPresenterImpl> create(
      MembersInjector<PostCommentPresenterImpl> postCommentPresenterImplMembersInjector,
      Provider<UseCase<PostCommentEditor, Response>> useCaseProvider) {
    return new PostCommentPresenterImpl_Factory(
        postCommentPresenterImplMembersInjector, useCaseProvider);
  }
}
