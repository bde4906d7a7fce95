/*
 * Supplies LogDetailsActivity's presenter field from a Dagger provider. injectMembers rejects a
 * null activity and assigns whatever the provider returns, and injectMPresenter does the same
 * assignment without the null check.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import com.evvirio.qhyseniorslibrary.mvp.presenter.LogDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogDetailsActivity_MembersInjector implements MembersInjector<LogDetailsActivity> {
  private final Provider<LogDetailsActivityPresenter> mPresenterProvider;

  public LogDetailsActivity_MembersInjector(Provider<LogDetailsActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogDetailsActivity> create(Provider<LogDetailsActivityPresenter> mPresenterProvider) {
    return new LogDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LogDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so injecting twice may replace the presenter,
    // depending on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(LogDetailsActivity instance,
      Provider<LogDetailsActivityPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
