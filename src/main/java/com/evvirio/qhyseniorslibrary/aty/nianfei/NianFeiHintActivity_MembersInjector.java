/*
 * Puts a NianFeiHintActivityPresenter obtained from a Provider into NianFeiHintActivity's
 * activityPresenter field. injectMembers rejects a null activity with a NullPointerException,
 * while the static injectActivityPresenter does the same assignment without that check.
 */
package com.evvirio.qhyseniorslibrary.aty.nianfei;

import com.evvirio.qhyseniorslibrary.mvp.presenter.NianFeiHintActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NianFeiHintActivity_MembersInjector implements MembersInjector<NianFeiHintActivity> {
  private final Provider<NianFeiHintActivityPresenter> activityPresenterProvider;

  public NianFeiHintActivity_MembersInjector(
      Provider<NianFeiHintActivityPresenter> activityPresenterProvider) {
    this.activityPresenterProvider = activityPresenterProvider;
  }

  public static MembersInjector<NianFeiHintActivity> create(
      Provider<NianFeiHintActivityPresenter> activityPresenterProvider) {
    return new NianFeiHintActivity_MembersInjector(activityPresenterProvider);
  }

  @Override
  public void injectMembers(NianFeiHintActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that yields a new presenter depends on the
    // provider.
    instance.activityPresenter = activityPresenterProvider.get();
  }

  public static void injectActivityPresenter(
      NianFeiHintActivity instance,
      Provider<NianFeiHintActivityPresenter> activityPresenterProvider) {
    instance.activityPresenter = activityPresenterProvider.get();
  }
}
