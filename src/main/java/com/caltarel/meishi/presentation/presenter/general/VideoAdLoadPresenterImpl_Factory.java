/*
 * Creates VideoAdLoadPresenterImpl instances from a members injector and two providers, one for
 * the video ad use case and one for VideoAdLoadMapper. Each get() call draws one value from each
 * provider and constructs a presenter with them in that order. It then runs member injection on
 * the presenter and returns it. create() is a static wrapper around the constructor.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.VideoAdEditor;
import com.caltarel.meishi.domain.entity.general.VideoAdLoadModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.VideoAdLoadMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class VideoAdLoadPresenterImpl_Factory
    implements Factory<VideoAdLoadPresenterImpl> {
  private final MembersInjector<VideoAdLoadPresenterImpl> videoAdLoadPresenterImplMembersInjector;

  private final Provider<UseCase<VideoAdEditor, List<VideoAdLoadModel>>> useCaseProvider;

  private final Provider<VideoAdLoadMapper> videoAdLoadMapperProvider;

  public VideoAdLoadPresenterImpl_Factory(
      MembersInjector<VideoAdLoadPresenterImpl> videoAdLoadPresenterImplMembersInjector,
      Provider<UseCase<VideoAdEditor, List<VideoAdLoadModel>>> useCaseProvider,
      Provider<VideoAdLoadMapper> videoAdLoadMapperProvider) {
    // Java asserts check these arguments only when assertions are enabled; if they are not, a null
    // is stored and fails at the first get().
    assert videoAdLoadPresenterImplMembersInjector != null;
    this.videoAdLoadPresenterImplMembersInjector = videoAdLoadPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert videoAdLoadMapperProvider != null;
    this.videoAdLoadMapperProvider = videoAdLoadMapperProvider;
  }

  @Override
  public VideoAdLoadPresenterImpl get() {
    // Every get() produces a new presenter; nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        videoAdLoadPresenterImplMembersInjector,
        new VideoAdLoadPresenterImpl(useCaseProvider.get(), videoAdLoadMapperProvider.get()));
  }

  public static Factory<VideoAdLoadPresenterImpl> create(
      MembersInjector<VideoAdLoadPresenterImpl> videoAdLoadPresenterImplMembersInjector,
      Provider<UseCase<VideoAdEditor, List<VideoAdLoadModel>>> useCaseProvider,
      Provider<VideoAdLoadMapper> videoAdLoadMapperProvider) {
    return new VideoAdLoadPresenterImpl_Factory(
        videoAdLoadPresenterImplMembersInjector, useCaseProvider, videoAdLoadMapperProvider);
  }
}
