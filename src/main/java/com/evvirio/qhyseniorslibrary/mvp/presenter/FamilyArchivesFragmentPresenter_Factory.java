/*
 * Builds FamilyArchivesFragmentPresenter instances for dependency injection. Each get() pulls an
 * Activity and a BaseIView from the providers, calls the @Inject constructor with them, then runs
 * the members injector on the new object before returning it. The static create method only wraps
 * the constructor.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamilyArchivesFragmentPresenter_Factory
    implements Factory<FamilyArchivesFragmentPresenter> {
  private final MembersInjector<FamilyArchivesFragmentPresenter>
      familyArchivesFragmentPresenterMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<BaseIView> baseIViewProvider;

  public FamilyArchivesFragmentPresenter_Factory(
      MembersInjector<FamilyArchivesFragmentPresenter> familyArchivesFragmentPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> baseIViewProvider) {
    this.familyArchivesFragmentPresenterMembersInjector =
        familyArchivesFragmentPresenterMembersInjector;
    this.activityProvider = activityProvider;
    this.baseIViewProvider = baseIViewProvider;
  }

  @Override
  public FamilyArchivesFragmentPresenter get() {
    // Every call makes a new presenter and asks both providers again; nothing is cached, so any
    // reuse depends on the providers or on the caller.
    return MembersInjectors.injectMembers(
        familyArchivesFragmentPresenterMembersInjector,
        new FamilyArchivesFragmentPresenter(activityProvider.get(), baseIViewProvider.get()));
  }

  public static Factory<FamilyArchivesFragmentPresenter> create(
      MembersInjector<FamilyArchivesFragmentPresenter> familyArchivesFragmentPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> baseIViewProvider) {
    return new FamilyArchivesFragmentPresenter_Factory(
        familyArchivesFragmentPresenterMembersInjector, activityProvider, baseIViewProvider);
  }
}
