/*
 * Supplies MyProfileActivityPresenter instances to Dagger by combining an Activity provider, a
 * BaseIView provider and a members injector. create builds the factory, and get builds each
 * presenter from the providers' current values.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyProfileActivityPresenter_Factory
    implements Factory<MyProfileActivityPresenter> {
  private final MembersInjector<MyProfileActivityPresenter> myProfileActivityPresenterMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<BaseIView> baseIViewProvider;

  public MyProfileActivityPresenter_Factory(
      MembersInjector<MyProfileActivityPresenter> myProfileActivityPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> baseIViewProvider) {
    this.myProfileActivityPresenterMembersInjector = myProfileActivityPresenterMembersInjector;
    this.activityProvider = activityProvider;
    this.baseIViewProvider = baseIViewProvider;
  }

  @Override
  public MyProfileActivityPresenter get() {
    // Each call constructs a fresh presenter from the current provider values, then lets the
    // members injector act on it before returning it.
    return MembersInjectors.injectMembers(
        myProfileActivityPresenterMembersInjector,
        new MyProfileActivityPresenter(activityProvider.get(), baseIViewProvider.get()));
  }

  /**
   * Static helper that only wraps its three arguments in a new factory.
   */
  public static Factory<MyProfileActivityPresenter> create(
      MembersInjector<MyProfileActivityPresenter> myProfileActivityPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> baseIViewProvider) {
    return new MyProfileActivityPresenter_Factory(
        myProfileActivityPresenterMembersInjector, activityProvider, baseIViewProvider);
  }
}
