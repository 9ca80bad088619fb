/*
 * Builds the objects for three user screens. PersonalCenterActivity receives a UserInfoPresenter
 * and a UserFollowPresenterImpl, and both bind-phone activities receive a
 * PostCommentPresenterImpl. initialize assembles providers from the bottom up: it starts from the
 * ApplicationComponent's user and general repositories and its two schedulers, passes through the
 * UserModule and GeneralModule use-case factories and the mapper and presenter factories, and ends
 * with one members injector per activity. Only the Activity provider and the user-info use case
 * are wrapped in DoubleCheck, so each of those yields a single instance per component. Every other
 * provider returns to its factory on each get().
 */
package com.caltarel.meishi.internal.dagger.components;

import android.app.Activity;

import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;
import com.caltarel.meishi.domain.respository.IUserRepository;
import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule_ProvideActivityFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvidePostCommentUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.UserModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.UserModule_ProvideUserFollowUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.UserModule_ProvideUserInfoUseCaseFactory;
import com.caltarel.meishi.presentation.mapper.user.MedalMapper;
import com.caltarel.meishi.presentation.mapper.user.MedalMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper_BindingMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.UserMapper_Factory;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.user.UserFollowPresenterImpl;
import com.caltarel.meishi.presentation.presenter.user.UserFollowPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.user.UserInfoPresenter;
import com.caltarel.meishi.presentation.presenter.user.UserInfoPresenter_Factory;
import com.caltarel.meishi.ui.user.PersonalCenterActivity;
import com.caltarel.meishi.ui.user.PersonalCenterActivity_MembersInjector;
import com.caltarel.meishi.ui.user.UpdateBindPhoneFirstActivity;
import com.caltarel.meishi.ui.user.UpdateBindPhoneFirstActivity_MembersInjector;
import com.caltarel.meishi.ui.user.UpdateBindPhoneSecondActivity;
import com.caltarel.meishi.ui.user.UpdateBindPhoneSecondActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Created only through Builder.build(). All fields are assigned once in initialize and not
 * reassigned afterwards.
 */
@SuppressWarnings("unchecked")
public final class DaggerUserComponent implements UserComponent {
  private Provider<Activity> provideActivityProvider;
  private Provider<IUserRepository> userRepositoryProvider;
  private Provider<ThreadExecutor> threadSchedulerProvider;
  private Provider<PostExecutionThread> postSchedulerProvider;
  private Provider<UseCase<String, UserModel>> provideUserInfoUseCaseProvider;
  private Provider bindingMapperProvider;
  private Provider<MedalMapper> medalMapperProvider;
  private Provider<UserMapper> userMapperProvider;
  private Provider<UserInfoPresenter> userInfoPresenterProvider;
  private Provider<UseCase<String, Response>> provideUserFollowUseCaseProvider;
  private Provider<UserFollowPresenterImpl> userFollowPresenterImplProvider;
  private MembersInjector<PersonalCenterActivity> personalCenterActivityMembersInjector;
  private Provider<IGeneralRepository> generalRepositoryProvider;
  private Provider<UseCase<PostCommentEditor, Response>> providePostCommentUseCaseProvider;
  private Provider<PostCommentPresenterImpl> postCommentPresenterImplProvider;
  private MembersInjector<UpdateBindPhoneFirstActivity> updateBindPhoneFirstActivityMembersInjector;
  private MembersInjector<UpdateBindPhoneSecondActivity> updateBindPhoneSecondActivityMembersInjector;

  /**
   * The assert is active only when assertions are enabled, and build() never passes null.
   */
  private DaggerUserComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before a later create() call reads it as an argument. For
   * instance, userRepositoryProvider and both scheduler providers must exist before the two
   * UserModule use-case factories receive them; reordering would pass null.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the first value the module returns under double-checked locking. Every
    // activity() call on this component therefore returns that same Activity.
    this.provideActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // Adapts the ApplicationComponent's userRepository() method into a Provider. Each get() calls
    // it again and throws NullPointerException with this message on null.
    this.userRepositoryProvider =
        new Factory<IUserRepository>() {
          // The component reference is copied when the adapter is created, so later builder calls
          // do not affect this component.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IUserRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same adapter for threadScheduler(), shared by the user-info, follow and post-comment use
    // cases.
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

    // Same adapter for postScheduler(), shared the same way as the thread scheduler.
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

    // Wrapped in DoubleCheck, so the first use case returned is kept. Every UserInfoPresenter this
    // component builds then shares that one use case, while the wrapped factory still receives the
    // three unwrapped upstream providers.
    this.provideUserInfoUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserInfoUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadSchedulerProvider,
                postSchedulerProvider));

    // Held as a raw Provider and passed untyped into UserMapper's factory next to the medal mapper
    // provider. Here noOp() is called without an explicit type argument.
    this.bindingMapperProvider =
        UserMapper_BindingMapper_Factory.create(MembersInjectors.noOp());

    this.medalMapperProvider = MedalMapper_Factory.create(MembersInjectors.<MedalMapper>noOp());

    // UserMapper depends on both the binding mapper and the medal mapper providers, so those two
    // are assigned first.
    this.userMapperProvider =
        UserMapper_Factory.create(
            MembersInjectors.<UserMapper>noOp(), bindingMapperProvider, medalMapperProvider);

    // Combines the memoized user-info use case with an unmemoized UserMapper. Each presenter gets
    // a fresh mapper lookup but the shared use case.
    this.userInfoPresenterProvider =
        UserInfoPresenter_Factory.create(
            MembersInjectors.<UserInfoPresenter>noOp(),
            provideUserInfoUseCaseProvider,
            userMapperProvider);

    // Unlike the user-info use case, this one is not wrapped in DoubleCheck, so each
    // UserFollowPresenterImpl built receives whatever the module method returns on that call.
    this.provideUserFollowUseCaseProvider =
        UserModule_ProvideUserFollowUseCaseFactory.create(
            builder.userModule,
            userRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    this.userFollowPresenterImplProvider =
        UserFollowPresenterImpl_Factory.create(
            MembersInjectors.<UserFollowPresenterImpl>noOp(), provideUserFollowUseCaseProvider);

    // PersonalCenterActivity is the only target that takes both the info and follow presenters.
    this.personalCenterActivityMembersInjector =
        PersonalCenterActivity_MembersInjector.create(
            userInfoPresenterProvider, userFollowPresenterImplProvider);

    // Same adapter pattern, here for generalRepository(), which feeds the post-comment chain.
    this.generalRepositoryProvider =
        new Factory<IGeneralRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IGeneralRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.generalRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Uses the builder's GeneralModule, or the default one from build(), together with the
    // scheduler providers shared with the user chain.
    this.providePostCommentUseCaseProvider =
        GeneralModule_ProvidePostCommentUseCaseFactory.create(
            builder.generalModule,
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    this.postCommentPresenterImplProvider =
        PostCommentPresenterImpl_Factory.create(
            MembersInjectors.<PostCommentPresenterImpl>noOp(), providePostCommentUseCaseProvider);

    // Both bind-phone activities use this same presenter provider. Because it is not memoized,
    // each injection calls get() separately.
    this.updateBindPhoneFirstActivityMembersInjector =
        UpdateBindPhoneFirstActivity_MembersInjector.create(postCommentPresenterImplProvider);

    this.updateBindPhoneSecondActivityMembersInjector =
        UpdateBindPhoneSecondActivity_MembersInjector.create(postCommentPresenterImplProvider);
  }

  @Override
  public Activity activity() {
    // DoubleCheck-wrapped, so repeated calls return the Activity produced by the first call.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(PersonalCenterActivity activity) {
    // Fills the activity's members from fresh get() calls on the info and follow presenter
    // providers.
    personalCenterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UpdateBindPhoneFirstActivity activity) {
    updateBindPhoneFirstActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UpdateBindPhoneSecondActivity activity) {
    updateBindPhoneSecondActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the modules and the parent component. Each setter rejects null with
   * NullPointerException.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private UserModule userModule;
    private GeneralModule generalModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * activityModule and applicationComponent must be supplied, while userModule and generalModule
     * fall back to new default instances. The checks run in this order, so an empty builder
     * reports ActivityModule first.
     */
    public UserComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (generalModule == null) {
        this.generalModule = new GeneralModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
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
