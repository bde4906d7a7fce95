/*
 * Dagger member injection for FamilyDataFragment. create wraps a presenter provider, and
 * injectMembers sets the fragment's presenter field from it. injectPresenter performs the same
 * assignment statically.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills FamilyDataFragment.presenter, asking the provider again on every call.
 */
public final class FamilyDataFragment_MembersInjector implements MembersInjector<FamilyDataFragment> {
  private final Provider<FamilyDataPresenter> presenterProvider;

  public FamilyDataFragment_MembersInjector(Provider<FamilyDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FamilyDataFragment> create(
      Provider<FamilyDataPresenter> presenterProvider) {
    return new FamilyDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FamilyDataFragment instance) {
    // Fails before the provider is asked, so no presenter is built for a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FamilyDataFragment instance, Provider<FamilyDataPresenter> presenterProvider) {
    // A null instance gives a plain NullPointerException here, after get has run.
    instance.presenter = presenterProvider.get();
  }
}
