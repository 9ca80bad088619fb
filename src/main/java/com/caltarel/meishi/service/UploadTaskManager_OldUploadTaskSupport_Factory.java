/*
 * Creates OldUploadTaskSupport instances for Dagger. Each get call takes a Context from the
 * provider, builds a new helper over the "sp_draftbox" store, and passes it through the members
 * injector before returning it. create just wraps the two dependencies in a new factory. The null
 * checks in the constructor are Java asserts and run only when assertions are enabled.
 */
package com.caltarel.meishi.service;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadTaskManager_OldUploadTaskSupport_Factory
    implements Factory<UploadTaskManager.OldUploadTaskSupport> {
  private final MembersInjector<UploadTaskManager.OldUploadTaskSupport> oldUploadTaskSupportMembersInjector;

  private final Provider<Context> contextProvider;

  public UploadTaskManager_OldUploadTaskSupport_Factory(
      MembersInjector<UploadTaskManager.OldUploadTaskSupport> oldUploadTaskSupportMembersInjector,
      Provider<Context> contextProvider) {
    assert oldUploadTaskSupportMembersInjector != null;
    this.oldUploadTaskSupportMembersInjector = oldUploadTaskSupportMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadTaskManager.OldUploadTaskSupport get() {
    return MembersInjectors.injectMembers(
        oldUploadTaskSupportMembersInjector,
        new UploadTaskManager.OldUploadTaskSupport(contextProvider.get()));
  }

  public static Factory<UploadTaskManager.OldUploadTaskSupport> create(
      MembersInjector<UploadTaskManager.OldUploadTaskSupport> oldUploadTaskSupportMembersInjector,
      Provider<Context> contextProvider) {
    return new UploadTaskManager_OldUploadTaskSupport_Factory(
        oldUploadTaskSupportMembersInjector, contextProvider);
  }
}
