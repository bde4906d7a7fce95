/*
 * Fills NianFeiNoticeDetailActivity's activityPresenter from a Provider of
 * NianFeiHintActivityPresenter, the same presenter type the list screen receives. injectMembers
 * throws a NullPointerException for a null activity; the static injectActivityPresenter assigns
 * without that check.
 */
package com.evvirio.qhyseniorslibrary.aty.nianfei;

import com.evvirio.qhyseniorslibrary.mvp.presenter.NianFeiHintActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NianFeiNoticeDetailActivity_MembersInjector
    implements MembersInjector<NianFeiNoticeDetailActivity> {
  private final Provider<NianFeiHintActivityPresenter> activityPresenterProvider;

  public NianFeiNoticeDetailActivity_MembersInjector(
      Provider<NianFeiHintActivityPresenter> activityPresenterProvider) {
    this.activityPresenterProvider = activityPresenterProvider;
  }

  public static MembersInjector<NianFeiNoticeDetailActivity> create(
      Provider<NianFeiHintActivityPresenter> activityPresenterProvider) {
    return new NianFeiNoticeDetailActivity_MembersInjector(activityPresenterProvider);
  }

  @Override
  public void injectMembers(NianFeiNoticeDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.activityPresenter = activityPresenterProvider.get();
  }

  public static void injectActivityPresenter(
      NianFeiNoticeDetailActivity instance,
      Provider<NianFeiHintActivityPresenter> activityPresenterProvider) {
    instance.activityPresenter = activityPresenterProvider.get();
  }
}
