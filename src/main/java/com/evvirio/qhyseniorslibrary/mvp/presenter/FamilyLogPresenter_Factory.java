/*
 * Supplies FamilyLogPresenter to dependency injection. get() takes an Activity and a BaseIView
 * from the providers, constructs the presenter, and applies the members injector before returning
 * it. create is a static shortcut to the constructor.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamilyLogPresenter_Factory implements Factory<FamilyLogPresenter> {
  private final MembersInjector<FamilyLogPresenter> familyLogPresenterMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<BaseIView> iViewProvider;

  public FamilyLogPresenter_Factory(
      MembersInjector<FamilyLogPresenter> familyLogPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> iViewProvider) {
    this.familyLogPresenterMembersInjector = familyLogPresenterMembersInjector;
    this.activityProvider = activityProvider;
    this.iViewProvider = iViewProvider;
  }

  @Override
  public FamilyLogPresenter get() {
    // Every call builds a new presenter and queries both providers again.
    return MembersInjectors.injectMembers(
        familyLogPresenterMembersInjector,
        new FamilyLogPresenter(activityProvider.get(), iViewProvider.get()));
  }

  public static Factory<FamilyLogPresenter> create(
      MembersInjector<FamilyLogPresenter> familyLogPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> iViewProvider) {
    return new FamilyLogPresenter_Factory(
        familyLogPresenterMembersInjector, activityProvider, iViewProvider);
  }
}
