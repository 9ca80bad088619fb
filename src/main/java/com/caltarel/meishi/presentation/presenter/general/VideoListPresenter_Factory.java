/*
 * Supplies VideoListPresenter instances. get() takes a fresh use case and page-list mapper from
 * the providers and calls the protected constructor, which is reachable from this same package. It
 * then applies member injection and returns the result. create is the static way to obtain such a
 * factory.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.VideoListModel;
import com.caltarel.meishi.domain.entity.general.VideoListable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.VideoListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  /**
   * Used on every get() to finish injecting the newly built presenter.
   */
  private final MembersInjector<VideoListPresenter> videoListPresenterMembersInjector;

  private final Provider<UseCase<VideoListable, VideoListModel>> useCaseProvider;

  private final Provider<VideoListMapper> pageListMapperProvider;

  public VideoListPresenter_Factory(
      MembersInjector<VideoListPresenter> videoListPresenterMembersInjector,
      Provider<UseCase<VideoListable, VideoListModel>> useCaseProvider,
      Provider<VideoListMapper> pageListMapperProvider) {
    // The null checks only happen when assertions are enabled at runtime. With assertions
    // disabled, a null argument surfaces as a NullPointerException inside get().
    assert videoListPresenterMembersInjector != null;
    this.videoListPresenterMembersInjector = videoListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public VideoListPresenter get() {
    // Construction comes first and member injection second, so injected members are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        videoListPresenterMembersInjector,
        new VideoListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  /**
   * Wraps the three arguments in a new factory; no presenter is built until get() is called.
   */
  public static Factory<VideoListPresenter> create(
      MembersInjector<VideoListPresenter> videoListPresenterMembersInjector,
      Provider<UseCase<VideoListable, VideoListModel>> useCaseProvider,
      Provider<VideoListMapper> pageListMapperProvider) {
    return new VideoListPresenter_Factory(
        videoListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
