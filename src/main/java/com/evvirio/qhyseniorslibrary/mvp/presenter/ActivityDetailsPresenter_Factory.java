/*
 * Builds ActivityDetailsPresenter objects for Dagger. get() reads an Activity and a BaseIView from
 * the two providers and constructs a new presenter with them. It then runs the members injector on
 * that instance and returns it. Nothing is cached, so each get() call yields a fresh presenter
 * built from fresh provider values. create is a static shorthand for the constructor.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityDetailsPresenter_Factory implements Factory<ActivityDetailsPresenter> {
  private final MembersInjector<ActivityDetailsPresenter> activityDetailsPresenterMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<BaseIView> iViewProvider;

  public ActivityDetailsPresenter_Factory(
      MembersInjector<ActivityDetailsPresenter> activityDetailsPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> iViewProvider) {
    this.activityDetailsPresenterMembersInjector = activityDetailsPresenterMembersInjector;
    this.activityProvider = activityProvider;
    this.iViewProvider = iViewProvider;
  }

  @Override
  public ActivityDetailsPresenter get() {
    // injectMembers applies the injector to the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        activityDetailsPresenterMembersInjector,
        new ActivityDetailsPresenter(activityProvider.get(), iViewProvider.get()));
  }

  public static Factory<ActivityDetailsPresenter> create(
      MembersInjector<ActivityDetailsPresenter> activityDetailsPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> iViewProvider) {
    return new ActivityDetailsPresenter_Factory(
        activityDetailsPresenterMembersInjector, activityProvider, iViewProvider);
  }
}
