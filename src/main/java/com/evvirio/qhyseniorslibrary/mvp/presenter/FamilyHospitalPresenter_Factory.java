/*
 * Supplies FamilyHospitalPresenter to dependency injection. Each get() reads an Activity and a
 * BaseIView from the providers, constructs the presenter with them, and runs the members injector
 * on it before returning. create wraps the constructor so callers can build the factory from the
 * three dependencies.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamilyHospitalPresenter_Factory implements Factory<FamilyHospitalPresenter> {
  private final MembersInjector<FamilyHospitalPresenter> familyHospitalPresenterMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<BaseIView> iViewProvider;

  public FamilyHospitalPresenter_Factory(
      MembersInjector<FamilyHospitalPresenter> familyHospitalPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> iViewProvider) {
    this.familyHospitalPresenterMembersInjector = familyHospitalPresenterMembersInjector;
    this.activityProvider = activityProvider;
    this.iViewProvider = iViewProvider;
  }

  @Override
  public FamilyHospitalPresenter get() {
    // Nothing is cached, so every call yields a new presenter built from fresh provider values.
    return MembersInjectors.injectMembers(
        familyHospitalPresenterMembersInjector,
        new FamilyHospitalPresenter(activityProvider.get(), iViewProvider.get()));
  }

  public static Factory<FamilyHospitalPresenter> create(
      MembersInjector<FamilyHospitalPresenter> familyHospitalPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> iViewProvider) {
    return new FamilyHospitalPresenter_Factory(
        familyHospitalPresenterMembersInjector, activityProvider, iViewProvider);
  }
}
