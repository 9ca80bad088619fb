/*
 * Sets DraftBoxActivity.mUploadTaskManager to the UploadTaskManager from the stored provider,
 * either through injectMembers on an instance from create or through the static
 * injectMUploadTaskManager.
 */
package com.caltarel.meishi.ui.user;

import com.caltarel.meishi.service.UploadTaskManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of DraftBoxActivity (mUploadTaskManager) from its provider, in the order that DaggerRecipeComponent passes
 * them. The field must stay non-private.
 */
public final class DraftBoxActivity_MembersInjector implements MembersInjector<DraftBoxActivity> {
  private final Provider<UploadTaskManager> mUploadTaskManagerProvider;

  public DraftBoxActivity_MembersInjector(Provider<UploadTaskManager> mUploadTaskManagerProvider) {
    // Checked only when VM assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert mUploadTaskManagerProvider != null;
    this.mUploadTaskManagerProvider = mUploadTaskManagerProvider;
  }

  public static MembersInjector<DraftBoxActivity> create(Provider<UploadTaskManager> mUploadTaskManagerProvider) {
    return new DraftBoxActivity_MembersInjector(mUploadTaskManagerProvider);
  }

  @Override
  public void injectMembers(DraftBoxActivity instance) {
    // A null activity throws before the provider is asked for the manager.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUploadTaskManager = mUploadTaskManagerProvider.get();
  }

  public static void injectMUploadTaskManager(DraftBoxActivity instance, Provider<UploadTaskManager> mUploadTaskManagerProvider) {
    instance.mUploadTaskManager = mUploadTaskManagerProvider.get();
  }
}
