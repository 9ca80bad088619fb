/*
 * Fills the single presenter field of an address row holder. A component obtains this injector
 * through create, passing one provider. It then calls injectMembers on each holder, which stores
 * whatever that provider's get returns at that moment.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of DeliveryAddressSelectActivity.AddressAdapter.AddressHolder from its provider, in the order that DaggerGeneralComponent passes them: mPostCommentPresenter.
 * The fields must stay non-private.
 */
public final class DeliveryAddressSelectActivity_AddressAdapter_AddressHolder_MembersInjector implements MembersInjector<DeliveryAddressSelectActivity.AddressAdapter.AddressHolder> {
  /**
   * Held for the injector's whole life, with get called once per injected holder. Whether holders
   * share one presenter therefore depends on the provider's scope.
   */
  private final Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider;

  public DeliveryAddressSelectActivity_AddressAdapter_AddressHolder_MembersInjector(Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider surfaces later as
    // an exception inside injectMembers.
    assert mPostCommentPresenterProvider != null;
    this.mPostCommentPresenterProvider = mPostCommentPresenterProvider;
  }

  public static MembersInjector<DeliveryAddressSelectActivity.AddressAdapter.AddressHolder> create(Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
      return new DeliveryAddressSelectActivity_AddressAdapter_AddressHolder_MembersInjector(mPostCommentPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressSelectActivity.AddressAdapter.AddressHolder instance) {
    // Rejects a null holder up front, so the failure names the injection and not the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPostCommentPresenter = mPostCommentPresenterProvider.get();
  }

  /**
   * Sets the same field as injectMembers but skips its null check, so a null instance fails on the
   * field write itself.
   */
  public static void injectMPostCommentPresenter(DeliveryAddressSelectActivity.AddressAdapter.AddressHolder instance, Provider<PostCommentPresenterImpl> mPostCommentPresenterProvider) {
    instance.mPostCommentPresenter = mPostCommentPresenterProvider.get();
  }
}
