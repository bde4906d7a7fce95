/*
 * Builds FamilyActivityPresenter objects for Dagger. get() reads an Activity and a BaseIView from
 * the two providers and constructs a new presenter with them. It then passes that presenter
 * through the members injector and returns it. Nothing is cached, so each get() call returns a new
 * presenter. create is a static shorthand for the constructor.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamilyActivityPresenter_Factory implements Factory<FamilyActivityPresenter> {
  private final MembersInjector<FamilyActivityPresenter> familyActivityPresenterMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<BaseIView> iViewProvider;

  public FamilyActivityPresenter_Factory(
      MembersInjector<FamilyActivityPresenter> familyActivityPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> iViewProvider) {
    this.familyActivityPresenterMembersInjector = familyActivityPresenterMembersInjector;
    this.activityProvider = activityProvider;
    this.iViewProvider = iViewProvider;
  }

  @Override
  public FamilyActivityPresenter get() {
    // injectMembers applies the injector to the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        familyActivityPresenterMembersInjector,
        new FamilyActivityPresenter(activityProvider.get(), iViewProvider.get()));
  }

  public static Factory<FamilyActivityPresenter> create(
      MembersInjector<FamilyActivityPresenter> familyActivityPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> iViewProvider) {
    return new FamilyActivityPresenter_Factory(
        familyActivityPresenterMembersInjector, activityProvider, iViewProvider);
  }
}
