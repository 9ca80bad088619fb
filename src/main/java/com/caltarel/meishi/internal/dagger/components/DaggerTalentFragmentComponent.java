/*
 * Builds the object graph that injects TalentTaskListFragment with a
 * TalentUserTaskListPresenterImpl. Its Builder takes a required ApplicationComponent and an
 * optional TalentModule. initialize then wires providers once, in dependency order: repository and
 * schedulers from the parent component, the task-list use case from TalentModule, a mapper chain
 * from ImageMapper through TalentTaskMapper to TalentTaskListMapper, the presenter, and the
 * fragment members injector that inject calls.
 */
package com.caltarel.meishi.internal.dagger.components;

import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;
import com.caltarel.meishi.domain.entity.talent.TalentUserTaskListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.ITalentRepository;
import com.caltarel.meishi.presentation.internal.dagger.modules.FragmentModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.TalentModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.TalentModule_ProvideTalentUserTaskListUseCaseFactory;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskListMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper_Factory;
import com.caltarel.meishi.presentation.presenter.talent.TalentUserTaskListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.talent.TalentUserTaskListPresenterImpl_Factory;
import com.caltarel.meishi.ui.talent.TalentTaskListFragment;
import com.caltarel.meishi.ui.talent.TalentTaskListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTalentFragmentComponent implements TalentFragmentComponent {
  /**
   * Assigned last in initialize. inject uses it, and it is set for any instance created by build.
   */
  private MembersInjector<TalentTaskListFragment> talentTaskListFragmentMembersInjector;

  private Provider<ITalentRepository> talentRepositoryProvider;

  private Provider<ThreadExecutor> threadSchedulerProvider;

  private Provider<PostExecutionThread> postSchedulerProvider;

  private Provider<UseCase<TalentUserTaskListable, TalentTaskListModel>>
      provideTalentUserTaskListUseCaseProvider;

  private Provider<ImageMapper> imageMapperProvider;

  private Provider<TalentTaskMapper> talentTaskMapperProvider;

  private Provider<TalentTaskListMapper> talentTaskListMapperProvider;

  private Provider<TalentUserTaskListPresenterImpl> talentUserTaskListPresenterImplProvider;

  private DaggerTalentFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get asks the parent component again. The component reference is captured from the
    // builder when this factory is created.
    this.talentRepositoryProvider =
        new Factory<ITalentRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ITalentRepository get() {
            // Throws NullPointerException if the parent returns null, since the provision method
            // is not @Nullable.
            return Preconditions.checkNotNull(
                applicationComponent.talentRepository(),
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

    // Relies on the three parent-backed providers being assigned first, because create receives
    // the fields' current values and would get null for any field not yet set.
    this.provideTalentUserTaskListUseCaseProvider =
        TalentModule_ProvideTalentUserTaskListUseCaseFactory.create(
            builder.talentModule,
            talentRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // Each mapper factory below takes the provider created before it, so the order ImageMapper,
    // TalentTaskMapper, TalentTaskListMapper must be kept. The noOp injectors add no field
    // injection after construction.
    this.imageMapperProvider =
        ImageMapper_Factory.create(MembersInjectors.<ImageMapper>noOp());

    this.talentTaskMapperProvider =
        TalentTaskMapper_Factory.create(
            MembersInjectors.<TalentTaskMapper>noOp(), imageMapperProvider);

    this.talentTaskListMapperProvider =
        TalentTaskListMapper_Factory.create(
            MembersInjectors.<TalentTaskListMapper>noOp(), talentTaskMapperProvider);

    // Joins the use case with the list mapper; no scoping wrapper is applied to this or any other
    // provider here.
    this.talentUserTaskListPresenterImplProvider =
        TalentUserTaskListPresenterImpl_Factory.create(
            MembersInjectors.<TalentUserTaskListPresenterImpl>noOp(),
            provideTalentUserTaskListUseCaseProvider,
            talentTaskListMapperProvider);

    // Needs the presenter provider already built; injectMembers asks it for a presenter on each
    // inject call.
    this.talentTaskListFragmentMembersInjector =
        TalentTaskListFragment_MembersInjector.create(talentUserTaskListPresenterImplProvider);
  }

  @Override
  public void inject(TalentTaskListFragment talentTaskListFragment) {
    talentTaskListFragmentMembersInjector.injectMembers(talentTaskListFragment);
  }

  /**
   * Only builder() can create one, because the constructor is private. The setters reject null
   * immediately.
   */
  public static final class Builder {
    private TalentModule talentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * For example, builder().applicationComponent(app).build() supplies a new TalentModule, while
     * omitting applicationComponent throws IllegalStateException naming ApplicationComponent.
     */
    public TalentFragmentComponent build() {
      if (talentModule == null) {
        this.talentModule = new TalentModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTalentFragmentComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // The module is only null-checked and then discarded; no FragmentModule instance is used in
      // this graph.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder talentModule(TalentModule talentModule) {
      this.talentModule = Preconditions.checkNotNull(talentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
