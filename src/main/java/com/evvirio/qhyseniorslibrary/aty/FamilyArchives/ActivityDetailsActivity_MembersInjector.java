/*
 * Dagger members injector that sets ActivityDetailsActivity.mPresenter from a Provider, either
 * through the injectMembers instance method or through the static helper.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import com.evvirio.qhyseniorslibrary.mvp.presenter.ActivityDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDetailsActivity_MembersInjector implements MembersInjector<ActivityDetailsActivity> {
  private final Provider<ActivityDetailsPresenter> mPresenterProvider;

  public ActivityDetailsActivity_MembersInjector(
      Provider<ActivityDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivityDetailsActivity> create(
      Provider<ActivityDetailsPresenter> mPresenterProvider) {
    return new ActivityDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityDetailsActivity instance) {
    // Rejects a null target before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether instances are shared depends on how it
    // is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but with no null check, so a null instance fails on
   * the field write.
   */
  public static void injectMPresenter(
      ActivityDetailsActivity instance, Provider<ActivityDetailsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
