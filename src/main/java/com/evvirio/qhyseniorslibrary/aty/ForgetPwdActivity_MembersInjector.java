/*
 * Sets the activity's presenter field from a Provider, either through an instance made by create
 * or through the static injectPresenter. Each injection calls get() on the provider once.
 */
package com.evvirio.qhyseniorslibrary.aty;

import com.evvirio.qhyseniorslibrary.mvp.presenter.ForgetPwdActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ForgetPwdActivityPresenter> presenterProvider;

  public ForgetPwdActivity_MembersInjector(Provider<ForgetPwdActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(
      Provider<ForgetPwdActivityPresenter> presenterProvider) {
    return new ForgetPwdActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    // Only injectMembers rejects a null activity up front with this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * The same assignment as injectMembers, without the null check.
   */
  public static void injectPresenter(
      ForgetPwdActivity instance, Provider<ForgetPwdActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
