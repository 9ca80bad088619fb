/*
 * Builds a PostCommentPicPresenterImpl on each get() call. It takes the use case from its
 * provider, constructs the presenter with it, and then applies the members injector. This factory
 * has one dependency fewer than the mapper-based ones because the presenter needs no mapper. The
 * static create method bundles both dependencies.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.ImageRequest;
import com.caltarel.meishi.domain.entity.general.ImageResponse;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostCommentPicPresenterImpl_Factory
    implements Factory<PostCommentPicPresenterImpl> {
  /**
   * Applied only after the presenter's constructor has run.
   */
  private final MembersInjector<PostCommentPicPresenterImpl> postCommentPicPresenterImplMembersInjector;

  private final Provider<UseCase<ImageRequest, ImageResponse>> useCaseProvider;

  public PostCommentPicPresenterImpl_Factory(
      MembersInjector<PostCommentPicPresenterImpl> postCommentPicPresenterImplMembersInjector,
      Provider<UseCase<ImageRequest, ImageResponse>> useCaseProvider) {
    // These checks run only with assertions enabled. Otherwise a null is accepted here and fails
    // at get().
    assert postCommentPicPresenterImplMembersInjector != null;
    this.postCommentPicPresenterImplMembersInjector = postCommentPicPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PostCommentPicPresenterImpl get() {
    // The use-case provider is asked again on every call rather than once.
    return MembersInjectors.injectMembers(
        postCommentPicPresenterImplMembersInjector,
        new PostCommentPicPresenterImpl(useCaseProvider.get()));
  }

  public static Factory<PostCommentPicPresenterImpl> create(
      MembersInjector<PostCommentPicPresenterImpl> postCommentPicPresenterImplMembersInjector,
      Provider<UseCase<ImageRequest, ImageResponse>> useCaseProvider) {
    return new PostCommentPicPresenterImpl_Factory(
        postCommentPicPresenterImplMembersInjector, useCaseProvider);
  }
}
