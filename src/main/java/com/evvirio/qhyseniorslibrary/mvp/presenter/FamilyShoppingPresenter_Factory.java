/*
 * Supplies FamilyShoppingPresenter to dependency injection. Each get() pulls an Activity and a
 * BaseIView from the providers, calls the @Inject constructor, and runs the members injector on
 * the result before returning it. create wraps the constructor so the factory can be built from
 * its three dependencies.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamilyShoppingPresenter_Factory implements Factory<FamilyShoppingPresenter> {
  private final MembersInjector<FamilyShoppingPresenter> familyShoppingPresenterMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<BaseIView> iViewProvider;

  public FamilyShoppingPresenter_Factory(
      MembersInjector<FamilyShoppingPresenter> familyShoppingPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> iViewProvider) {
    this.familyShoppingPresenterMembersInjector = familyShoppingPresenterMembersInjector;
    this.activityProvider = activityProvider;
    this.iViewProvider = iViewProvider;
  }

  @Override
  public FamilyShoppingPresenter get() {
    // A new presenter is produced on every call; any single instance must come from scoping
    // outside this class.
    return MembersInjectors.injectMembers(
        familyShoppingPresenterMembersInjector,
        new FamilyShoppingPresenter(activityProvider.get(), iViewProvider.get()));
  }

  public static Factory<FamilyShoppingPresenter> create(
      MembersInjector<FamilyShoppingPresenter> familyShoppingPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> iViewProvider) {
    return new FamilyShoppingPresenter_Factory(
        familyShoppingPresenterMembersInjector, activityProvider, iViewProvider);
  }
}
