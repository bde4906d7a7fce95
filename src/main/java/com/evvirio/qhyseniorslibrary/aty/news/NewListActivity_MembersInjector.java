/*
 * Sets a NewListActivity's presenter field from a Provider. injectMembers rejects a null activity
 * with NullPointerException. Each injection calls get on the provider, so the activity receives
 * whatever instance the provider returns at that moment.
 */
package com.evvirio.qhyseniorslibrary.aty.news;

import com.evvirio.qhyseniorslibrary.mvp.presenter.NewListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewListActivity_MembersInjector implements MembersInjector<NewListActivity> {
  private final Provider<NewListActivityPresenter> activityPresenterProvider;

  public NewListActivity_MembersInjector(
      Provider<NewListActivityPresenter> activityPresenterProvider) {
    this.activityPresenterProvider = activityPresenterProvider;
  }

  public static MembersInjector<NewListActivity> create(
      Provider<NewListActivityPresenter> activityPresenterProvider) {
    return new NewListActivity_MembersInjector(activityPresenterProvider);
  }

  @Override
  public void injectMembers(NewListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityPresenter = activityPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static variant does not check instance for null before assigning.
   */
  public static void injectActivityPresenter(
      NewListActivity instance, Provider<NewListActivityPresenter> activityPresenterProvider) {
    instance.activityPresenter = activityPresenterProvider.get();
  }
}
