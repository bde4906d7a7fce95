/*
 * Sets the mPresenter field of a FamilyActivityFragment from a presenter provider.
 * DaggerFragmentComonent creates one through create() and calls injectMembers from its matching
 * inject overload.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyActivityFragment_MembersInjector
    implements MembersInjector<FamilyActivityFragment> {
  private final Provider<FamilyActivityPresenter> mPresenterProvider;

  public FamilyActivityFragment_MembersInjector(
      Provider<FamilyActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FamilyActivityFragment> create(
      Provider<FamilyActivityPresenter> mPresenterProvider) {
    return new FamilyActivityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FamilyActivityFragment instance) {
    // A null fragment fails with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Performs the same single-field assignment without the null check, so a null instance fails on
   * the field write instead.
   */
  public static void injectMPresenter(
      FamilyActivityFragment instance, Provider<FamilyActivityPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
