/*
 * Creates UploadTaskManager instances for Dagger. Each get call asks the provider for an
 * OldUploadTaskSupport and builds a new manager with it, which runs the old-store migration in the
 * manager's constructor. The members injector is then applied to that manager. The null checks in
 * the constructor are Java asserts and run only when assertions are enabled.
 */
package com.caltarel.meishi.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadTaskManager_Factory implements Factory<UploadTaskManager> {
  private final MembersInjector<UploadTaskManager> uploadTaskManagerMembersInjector;
  private final Provider<UploadTaskManager.OldUploadTaskSupport> oldSupportProvider;

  public UploadTaskManager_Factory(
      MembersInjector<UploadTaskManager> uploadTaskManagerMembersInjector,
      Provider<UploadTaskManager.OldUploadTaskSupport> oldSupportProvider) {
    assert uploadTaskManagerMembersInjector != null;
    this.uploadTaskManagerMembersInjector = uploadTaskManagerMembersInjector;
    assert oldSupportProvider != null;
    this.oldSupportProvider = oldSupportProvider;
  }

  @Override
  public UploadTaskManager get() {
    return MembersInjectors.injectMembers(
        uploadTaskManagerMembersInjector, new UploadTaskManager(oldSupportProvider.get()));
  }

  public static Factory<UploadTaskManager> create(
      MembersInjector<UploadTaskManager> uploadTaskManagerMembersInjector,
      Provider<UploadTaskManager.OldUploadTaskSupport> oldSupportProvider) {
    return new UploadTaskManager_Factory(uploadTaskManagerMembersInjector, oldSupportProvider);
  }
}
