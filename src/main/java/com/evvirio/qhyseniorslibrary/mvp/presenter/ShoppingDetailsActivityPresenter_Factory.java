/*
 * Dagger factory for ShoppingDetailsActivityPresenter. get() pulls a fresh Activity and BaseIView
 * from their providers, constructs a new presenter, and then applies the members injector to it.
 * Nothing is cached, so each call yields a distinct presenter. The static create bundles the three
 * dependencies into a factory.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingDetailsActivityPresenter_Factory implements Factory<ShoppingDetailsActivityPresenter> {
  private final MembersInjector<ShoppingDetailsActivityPresenter>
      shoppingDetailsActivityPresenterMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<BaseIView> iViewProvider;

  public ShoppingDetailsActivityPresenter_Factory(
      MembersInjector<ShoppingDetailsActivityPresenter>
          shoppingDetailsActivityPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> iViewProvider) {
    this.shoppingDetailsActivityPresenterMembersInjector =
        shoppingDetailsActivityPresenterMembersInjector;
    this.activityProvider = activityProvider;
    this.iViewProvider = iViewProvider;
  }

  @Override
  public ShoppingDetailsActivityPresenter get() {
    // Members injection runs on the already-constructed presenter, so injected fields are not
    // available inside its constructor.
    return MembersInjectors.injectMembers(
        shoppingDetailsActivityPresenterMembersInjector,
        new ShoppingDetailsActivityPresenter(activityProvider.get(), iViewProvider.get()));
  }

  public static Factory<ShoppingDetailsActivityPresenter> create(
      MembersInjector<ShoppingDetailsActivityPresenter>
          shoppingDetailsActivityPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> iViewProvider) {
    return new ShoppingDetailsActivityPresenter_Factory(
        shoppingDetailsActivityPresenterMembersInjector, activityProvider, iViewProvider);
  }
}
