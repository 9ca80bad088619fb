/*
 * Creates PostGoodsCommentPresenterImpl instances. Each get() takes one use case from the stored
 * provider, constructs the presenter with it, then hands the presenter to the stored members
 * injector and returns it. create() wraps the constructor for callers that build the graph.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostGoodsCommentPresenterImpl_Factory
    implements Factory<PostGoodsCommentPresenterImpl> {
  private final MembersInjector<PostGoodsCommentPresenterImpl>
      postGoodsCommentPresenterImplMembersInjector;

  private final Provider<UseCase<PostCommentEditor, Response>> useCaseProvider;

  public PostGoodsCommentPresenterImpl_Factory(
      MembersInjector<PostGoodsCommentPresenterImpl> postGoodsCommentPresenterImplMembersInjector,
      Provider<UseCase<PostCommentEditor, Response>> useCaseProvider) {
    // These are assertion-based null checks and are skipped unless assertions are enabled; when
    // skipped, a null argument only fails once get() dereferences it.
    assert postGoodsCommentPresenterImplMembersInjector != null;
    this.postGoodsCommentPresenterImplMembersInjector =
        postGoodsCommentPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PostGoodsCommentPresenterImpl get() {
    // Constructor injection happens first and member injection second, so injected fields are set
    // only after the constructor has already run.
    return MembersInjectors.injectMembers(
        postGoodsCommentPresenterImplMembersInjector,
        new PostGoodsCommentPresenterImpl(useCaseProvider.get()));
  }

  public static Factory<PostGoodsCommentPresenterImpl> create(
      MembersInjector<PostGoodsCommentPresenterImpl> postGoodsCommentPresenterImplMembersInjector,
      Provider<UseCase<PostCommentEditor, Response>> useCaseProvider) {
    return new PostGoodsCommentPresenterImpl_Factory(
        postGoodsCommentPresenterImplMembersInjector, useCaseProvider);
  }
}
