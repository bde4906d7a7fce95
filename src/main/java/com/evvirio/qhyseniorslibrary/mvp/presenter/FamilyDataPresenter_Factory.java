/*
 * Supplies FamilyDataPresenter to dependency injection. get() takes an Activity and a BaseIView
 * from the providers, constructs the presenter, and passes it through the members injector before
 * returning it. create is a static shortcut to the constructor.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamilyDataPresenter_Factory implements Factory<FamilyDataPresenter> {
  private final MembersInjector<FamilyDataPresenter> familyDataPresenterMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<BaseIView> iViewProvider;

  public FamilyDataPresenter_Factory(
      MembersInjector<FamilyDataPresenter> familyDataPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> iViewProvider) {
    this.familyDataPresenterMembersInjector = familyDataPresenterMembersInjector;
    this.activityProvider = activityProvider;
    this.iViewProvider = iViewProvider;
  }

  @Override
  public FamilyDataPresenter get() {
    // A fresh presenter is built on every call, and both providers are asked again each time.
    return MembersInjectors.injectMembers(
        familyDataPresenterMembersInjector,
        new FamilyDataPresenter(activityProvider.get(), iViewProvider.get()));
  }

  public static Factory<FamilyDataPresenter> create(
      MembersInjector<FamilyDataPresenter> familyDataPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> iViewProvider) {
    return new FamilyDataPresenter_Factory(
        familyDataPresenterMembersInjector, activityProvider, iViewProvider);
  }
}
