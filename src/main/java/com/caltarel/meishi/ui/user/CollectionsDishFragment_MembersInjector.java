/*
 * Fills the fragment's injected presenter from a provider. injectMembers rejects a null fragment
 * with NullPointerException and takes a value from the provider on each call. The static
 * injectMPresenter does the same assignment without the null check.
 */
package com.caltarel.meishi.ui.user;

import com.caltarel.meishi.presentation.presenter.recipe.DishListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionsDishFragment_MembersInjector
        implements MembersInjector<CollectionsDishFragment> {
    private final Provider<DishListPresenter> mPresenterProvider;

    public CollectionsDishFragment_MembersInjector(
            Provider<DishListPresenter> mPresenterProvider) {
        // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later at get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CollectionsDishFragment> create(
            Provider<DishListPresenter> mPresenterProvider) {
        return new CollectionsDishFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CollectionsDishFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            CollectionsDishFragment instance, Provider<DishListPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
