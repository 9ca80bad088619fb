/*
 * Supplies VideoAdShowPresenterImpl instances through Dagger's Factory interface. get() pulls a
 * use case and a mapper from their providers and constructs the presenter. It then runs the
 * presenter through the members injector before returning it. The static create method builds a
 * factory over those three dependencies.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.VideoAdEditor;
import com.caltarel.meishi.domain.entity.general.VideoAdShowModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.VideoAdShowMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class VideoAdShowPresenterImpl_Factory implements Factory<VideoAdShowPresenterImpl> {
  /**
   * Applies any remaining field or method injection to each presenter after its constructor has
   * run.
   */
  private final MembersInjector<VideoAdShowPresenterImpl> videoAdShowPresenterImplMembersInjector;

  private final Provider<UseCase<VideoAdEditor, List<VideoAdShowModel>>> useCaseProvider;

  private final Provider<VideoAdShowMapper> videoAdShowMapperProvider;

  public VideoAdShowPresenterImpl_Factory(
      MembersInjector<VideoAdShowPresenterImpl> videoAdShowPresenterImplMembersInjector,
      Provider<UseCase<VideoAdEditor, List<VideoAdShowModel>>> useCaseProvider,
      Provider<VideoAdShowMapper> videoAdShowMapperProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, when get() dereferences it.
    assert videoAdShowPresenterImplMembersInjector != null;
    this.videoAdShowPresenterImplMembersInjector = videoAdShowPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert videoAdShowMapperProvider != null;
    this.videoAdShowMapperProvider = videoAdShowMapperProvider;
  }

  @Override
  public VideoAdShowPresenterImpl get() {
    // Each call asks both providers again and builds a new presenter. Whether the use case or
    // mapper is shared between presenters therefore depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        videoAdShowPresenterImplMembersInjector,
        new VideoAdShowPresenterImpl(useCaseProvider.get(), videoAdShowMapperProvider.get()));
  }

  /**
   * Returns a new factory over the given injector and providers; the constructor's assertion
   * checks still apply.
   */
  public static Factory<VideoAdShowPresenterImpl> create(
      MembersInjector<VideoAdShowPresenterImpl> videoAdShowPresenterImplMembersInjector,
      Provider<UseCase<VideoAdEditor, List<VideoAdShowModel>>> useCaseProvider,
      Provider<VideoAdShowMapper> videoAdShowMapperProvider) {
    return new VideoAdShowPresenterImpl_Factory(
        videoAdShowPresenterImplMembersInjector, useCaseProvider, videoAdShowMapperProvider);
  }
}
