/*
 * Dagger MembersInjector that sets the presenter field of a MyProfileActivity from a Provider.
 * Each call to injectMembers or injectActivityPresenter asks the Provider for a value again, so
 * whether instances are shared depends on how that Provider is bound.
 */
package com.evvirio.qhyseniorslibrary.aty.my;

import com.evvirio.qhyseniorslibrary.mvp.presenter.MyProfileActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileActivity_MembersInjector implements MembersInjector<MyProfileActivity> {
  private final Provider<MyProfileActivityPresenter> activityPresenterProvider;

  public MyProfileActivity_MembersInjector(
      Provider<MyProfileActivityPresenter> activityPresenterProvider) {
    this.activityPresenterProvider = activityPresenterProvider;
  }

  public static MembersInjector<MyProfileActivity> create(
      Provider<MyProfileActivityPresenter> activityPresenterProvider) {
    return new MyProfileActivity_MembersInjector(activityPresenterProvider);
  }

  @Override
  public void injectMembers(MyProfileActivity instance) {
    // A null target fails at once with a NullPointerException that names the problem, rather than
    // at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityPresenter = activityPresenterProvider.get();
  }

  /**
   * Static form that sets only this one field and skips the null check done in injectMembers.
   */
  public static void injectActivityPresenter(
      MyProfileActivity instance,
      Provider<MyProfileActivityPresenter> activityPresenterProvider) {
    instance.activityPresenter = activityPresenterProvider.get();
  }
}
