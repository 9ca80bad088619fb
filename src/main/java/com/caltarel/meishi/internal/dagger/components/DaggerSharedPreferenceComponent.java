/*
 * Builds the object graph that injects SplashActivity with video-ad presenters. A Builder collects
 * a required ApplicationComponent and an optional GeneralModule. The constructor then runs
 * initialize once, wiring providers in dependency order: parent-backed objects, use cases from
 * GeneralModule, mappers, presenters and finally the SplashActivity members injector. inject
 * delegates to that injector, which obtains a show presenter and a load presenter through the
 * provider chain.
 */
package com.caltarel.meishi.internal.dagger.components;

import com.caltarel.meishi.domain.entity.general.VideoAdEditor;
import com.caltarel.meishi.domain.entity.general.VideoAdLoadModel;
import com.caltarel.meishi.domain.entity.general.VideoAdShowModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;
import com.caltarel.meishi.internal.dagger.modules.SharedPreferencesModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideVideoAdLoadListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideVideoAdShowListUseCaseFactory;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.VideoAdLoadMapper;
import com.caltarel.meishi.presentation.mapper.general.VideoAdLoadMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.VideoAdShowMapper;
import com.caltarel.meishi.presentation.mapper.general.VideoAdShowMapper_Factory;
import com.caltarel.meishi.presentation.presenter.general.VideoAdLoadPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.VideoAdLoadPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.VideoAdShowPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.VideoAdShowPresenterImpl_Factory;
import com.caltarel.meishi.ui.main.SplashActivity;
import com.caltarel.meishi.ui.main.SplashActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerSharedPreferenceComponent implements SharedPreferenceComponent {
  /**
   * Assigned last in initialize because it needs both presenter providers. inject relies on it
   * being set, which construction through Builder.build guarantees.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<IGeneralRepository> generalRepositoryProvider;

  private Provider<ThreadExecutor> threadSchedulerProvider;

  private Provider<PostExecutionThread> postSchedulerProvider;

  private Provider<UseCase<VideoAdEditor, List<VideoAdShowModel>>>
      provideVideoAdShowListUseCaseProvider;

  private Provider<JumpObjectMapper> jumpObjectMapperProvider;

  private Provider<VideoAdShowMapper> videoAdShowMapperProvider;

  private Provider<VideoAdShowPresenterImpl> videoAdShowPresenterImplProvider;

  private Provider<UseCase<VideoAdEditor, List<VideoAdLoadModel>>>
      provideVideoAdLoadListUseCaseProvider;

  private Provider<VideoAdLoadMapper> videoAdLoadMapperProvider;

  private Provider<VideoAdLoadPresenterImpl> videoAdLoadPresenterImplProvider;

  private DaggerSharedPreferenceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Bridges to the parent component, asking applicationComponent anew on every get. The
    // component reference is copied from the builder when the factory is created, so later builder
    // changes do not reach it.
    this.generalRepositoryProvider =
        new Factory<IGeneralRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IGeneralRepository get() {
            // Throws NullPointerException with this message if the parent returns null, since
            // these provision methods are not marked @Nullable.
            return Preconditions.checkNotNull(
                applicationComponent.generalRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.threadSchedulerProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postSchedulerProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Receives the repository and scheduler providers assigned just above. Those fields must be
    // set first, because create is handed their current values and an unset field would be passed
    // as null.
    this.provideVideoAdShowListUseCaseProvider =
        GeneralModule_ProvideVideoAdShowListUseCaseFactory.create(
            builder.generalModule,
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // The noOp members injectors mean these mappers are built through their constructors with no
    // field injection afterwards.
    this.jumpObjectMapperProvider =
        JumpObjectMapper_Factory.create(MembersInjectors.<JumpObjectMapper>noOp());

    this.videoAdShowMapperProvider =
        VideoAdShowMapper_Factory.create(
            MembersInjectors.<VideoAdShowMapper>noOp(), jumpObjectMapperProvider);

    // Combines the show use case with the show mapper. No scoping wrapper such as DoubleCheck is
    // applied to any provider here.
    this.videoAdShowPresenterImplProvider =
        VideoAdShowPresenterImpl_Factory.create(
            MembersInjectors.<VideoAdShowPresenterImpl>noOp(),
            provideVideoAdShowListUseCaseProvider,
            videoAdShowMapperProvider);

    // Built the same way as the show use case from the same three parent-backed providers; only
    // the GeneralModule factory and the result type differ.
    this.provideVideoAdLoadListUseCaseProvider =
        GeneralModule_ProvideVideoAdLoadListUseCaseFactory.create(
            builder.generalModule,
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    this.videoAdLoadMapperProvider =
        VideoAdLoadMapper_Factory.create(MembersInjectors.<VideoAdLoadMapper>noOp());

    this.videoAdLoadPresenterImplProvider =
        VideoAdLoadPresenterImpl_Factory.create(
            MembersInjectors.<VideoAdLoadPresenterImpl>noOp(),
            provideVideoAdLoadListUseCaseProvider,
            videoAdLoadMapperProvider);

    // Both presenter providers must already exist here, because injectMembers asks each of them
    // for a presenter.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            videoAdShowPresenterImplProvider, videoAdLoadPresenterImplProvider);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * Only builder() can create one, because the constructor is private. The setters reject null at
   * once through checkNotNull.
   */
  public static final class Builder {
    private GeneralModule generalModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * For example, builder().applicationComponent(app).build() succeeds with a new default
     * GeneralModule, while builder().build() throws IllegalStateException naming
     * ApplicationComponent.
     */
    public SharedPreferenceComponent build() {
      // The default module is assigned before the applicationComponent check, so even a failing
      // build leaves it set on this builder.
      if (generalModule == null) {
        this.generalModule = new GeneralModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSharedPreferenceComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      // The argument is only null-checked and then dropped; nothing in this graph uses a
      // SharedPreferencesModule instance.
      Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    public Builder generalModule(GeneralModule generalModule) {
      this.generalModule = Preconditions.checkNotNull(generalModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
