/*
 * Fills the fragment's @Inject presenter field from a stored Provider. injectMembers throws
 * NullPointerException for a null fragment, then assigns the field. The static injectMPresenter
 * does the same assignment without the check. A value is fetched from the provider on every call.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyLogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyLogFragment_MembersInjector
    implements MembersInjector<FamilyLogFragment> {
  private final Provider<FamilyLogPresenter> mPresenterProvider;

  public FamilyLogFragment_MembersInjector(Provider<FamilyLogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FamilyLogFragment> create(Provider<FamilyLogPresenter> mPresenterProvider) {
    return new FamilyLogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FamilyLogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(FamilyLogFragment instance,
      Provider<FamilyLogPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
