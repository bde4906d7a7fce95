/*
 * Assigns the fragment's @Inject presenter field from a Provider kept by the constructor or by
 * create. injectMembers throws NullPointerException for a null fragment before assigning the
 * field. The static injectMPresenter assigns the field without that check. Each call gets a fresh
 * value from the provider.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyShoppingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyShoppingFragment_MembersInjector
    implements MembersInjector<FamilyShoppingFragment> {
  private final Provider<FamilyShoppingPresenter> mPresenterProvider;

  public FamilyShoppingFragment_MembersInjector(Provider<FamilyShoppingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FamilyShoppingFragment> create(Provider<FamilyShoppingPresenter> mPresenterProvider) {
    return new FamilyShoppingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FamilyShoppingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(FamilyShoppingFragment instance,
      Provider<FamilyShoppingPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
