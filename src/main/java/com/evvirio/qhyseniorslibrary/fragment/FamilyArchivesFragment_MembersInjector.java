/*
 * Dagger member injection for FamilyArchivesFragment. A component builds this through create with
 * a presenter provider and then calls injectMembers, which sets the fragment's presenter field.
 * injectPresenter does the same assignment without an instance of this class.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyArchivesFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills FamilyArchivesFragment.presenter, asking the provider again on every call.
 */
public final class FamilyArchivesFragment_MembersInjector implements MembersInjector<FamilyArchivesFragment> {
  /**
   * Held for the injector's life and asked afresh in each injectMembers call.
   */
  private final Provider<FamilyArchivesFragmentPresenter> presenterProvider;

  public FamilyArchivesFragment_MembersInjector(Provider<FamilyArchivesFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FamilyArchivesFragment> create(
      Provider<FamilyArchivesFragmentPresenter> presenterProvider) {
    return new FamilyArchivesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FamilyArchivesFragment instance) {
    // The check fails before the provider is asked, so no presenter is built for a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FamilyArchivesFragment instance, Provider<FamilyArchivesFragmentPresenter> presenterProvider) {
    // No null check here: a null instance throws a plain NullPointerException on the assignment,
    // after the provider has already been asked.
    instance.presenter = presenterProvider.get();
  }
}
