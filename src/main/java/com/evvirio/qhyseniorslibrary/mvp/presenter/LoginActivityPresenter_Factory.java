/*
 * Supplies LoginActivityPresenter instances to Dagger. Each get() takes an Activity and a
 * BaseIView from their providers, calls the presenter's constructor, and passes the new object
 * through the members injector before returning it.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
  private final MembersInjector<LoginActivityPresenter> loginActivityPresenterMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<BaseIView> baseIViewProvider;

  public LoginActivityPresenter_Factory(
      MembersInjector<LoginActivityPresenter> loginActivityPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> baseIViewProvider) {
    this.loginActivityPresenterMembersInjector = loginActivityPresenterMembersInjector;
    this.activityProvider = activityProvider;
    this.baseIViewProvider = baseIViewProvider;
  }

  @Override
  public LoginActivityPresenter get() {
    // A new presenter is made on every call. The constructor runs first, so the members injector
    // acts on a fully constructed object.
    return MembersInjectors.injectMembers(
        loginActivityPresenterMembersInjector,
        new LoginActivityPresenter(activityProvider.get(), baseIViewProvider.get()));
  }

  /**
   * Static entry point that only wraps the three arguments in a new factory.
   */
  public static Factory<LoginActivityPresenter> create(
      MembersInjector<LoginActivityPresenter> loginActivityPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> baseIViewProvider) {
    return new LoginActivityPresenter_Factory(
        loginActivityPresenterMembersInjector, activityProvider, baseIViewProvider);
  }
}
