/*
 * Supplies LoginActivity with a UserLoginOldPresenterImpl built on a use case from LoginEditor to
 * UserModel. initialize adapts the ApplicationComponent's user repository and schedulers into
 * providers and passes them, with the UserControlModel, to that module's use-case factory. The
 * result is wrapped in the presenter factory and finally in LoginActivity's members injector. No
 * provider here is memoized, so each injection asks the presenter factory anew.
 */
package com.caltarel.meishi.internal.dagger.components;

import com.caltarel.meishi.domain.entity.user.LoginEditor;
import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IUserRepository;
import com.caltarel.meishi.presentation.internal.dagger.modules.UserControlModel;
import com.caltarel.meishi.presentation.internal.dagger.modules.UserControlModel_ProvideUserLoginOldUseCaseFactory;
import com.caltarel.meishi.presentation.presenter.user.UserLoginOldPresenterImpl;
import com.caltarel.meishi.presentation.presenter.user.UserLoginOldPresenterImpl_Factory;
import com.caltarel.meishi.ui.user.LoginActivity;
import com.caltarel.meishi.ui.user.LoginActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Created only through Builder.build(). Fields are set once in initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerUserControlComponent implements UserControlComponent {
  private Provider<IUserRepository> userRepositoryProvider;
  private Provider<ThreadExecutor> threadSchedulerProvider;
  private Provider<PostExecutionThread> postSchedulerProvider;
  private Provider<UseCase<LoginEditor, UserModel>> provideUserLoginOldUseCaseProvider;
  private Provider<UserLoginOldPresenterImpl> userLoginOldPresenterImplProvider;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerUserControlComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three upstream providers are assigned first because the use-case factory below reads them
   * as arguments; a later assignment would pass null.
   */
  private void initialize(final Builder builder) {

    // Adapts userRepository() from the ApplicationComponent. Each get() calls it again and throws
    // NullPointerException on null.
    this.userRepositoryProvider =
        new Factory<IUserRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IUserRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The two scheduler adapters follow the same pattern and capture the same component reference.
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

    // The module is either the caller's UserControlModel or the default one that build() created.
    this.provideUserLoginOldUseCaseProvider =
        UserControlModel_ProvideUserLoginOldUseCaseFactory.create(
            builder.userControlModel,
            userRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    this.userLoginOldPresenterImplProvider =
        UserLoginOldPresenterImpl_Factory.create(
            MembersInjectors.<UserLoginOldPresenterImpl>noOp(), provideUserLoginOldUseCaseProvider);

    // LoginActivity is the only injection target of this component.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(userLoginOldPresenterImplProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null with NullPointerException. Only applicationComponent is mandatory.
   */
  public static final class Builder {
    private UserControlModel userControlModel;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * With no userControlModel set, a new one is created. With no applicationComponent,
     * IllegalStateException names ApplicationComponent.
     */
    public UserControlComponent build() {
      if (userControlModel == null) {
        this.userControlModel = new UserControlModel();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserControlComponent(this);
    }

    public Builder userControlModel(UserControlModel userControlModel) {
      this.userControlModel = Preconditions.checkNotNull(userControlModel);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
