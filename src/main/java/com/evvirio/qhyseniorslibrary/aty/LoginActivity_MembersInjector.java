/*
 * Dagger member injector that sets the activity's presenter field from a provider. A component
 * builds it through create and calls injectMembers with the activity; the static
 * injectActivityPresenter does the same assignment for a caller that holds an instance and a
 * provider.
 */
package com.evvirio.qhyseniorslibrary.aty;

import com.evvirio.qhyseniorslibrary.mvp.presenter.LoginActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills LoginActivity.activityPresenter, asking the provider again on every call.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginActivityPresenter> activityPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginActivityPresenter> activityPresenterProvider) {
    this.activityPresenterProvider = activityPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginActivityPresenter> activityPresenterProvider) {
    return new LoginActivity_MembersInjector(activityPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails here with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityPresenter = activityPresenterProvider.get();
  }

  public static void injectActivityPresenter(
      LoginActivity instance, Provider<LoginActivityPresenter> activityPresenterProvider) {
    // Whether get returns a new presenter or a shared one depends on the scope of the provider's
    // binding.
    instance.activityPresenter = activityPresenterProvider.get();
  }
}
