/*
 * Dagger MembersInjector that sets the presenter field of a ShoppingDetailsActivity from a
 * Provider. Each call to injectMembers or injectMPresenter asks the Provider for a value again, so
 * whether instances are shared depends on how that Provider is bound.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import com.evvirio.qhyseniorslibrary.mvp.presenter.ShoppingDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingDetailsActivity_MembersInjector implements MembersInjector<ShoppingDetailsActivity> {
  private final Provider<ShoppingDetailsActivityPresenter> mPresenterProvider;

  public ShoppingDetailsActivity_MembersInjector(
      Provider<ShoppingDetailsActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingDetailsActivity> create(
      Provider<ShoppingDetailsActivityPresenter> mPresenterProvider) {
    return new ShoppingDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingDetailsActivity instance) {
    // A null target fails at once with a NullPointerException that names the problem, rather than
    // at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets only this one field and skips the null check done in injectMembers.
   */
  public static void injectMPresenter(
      ShoppingDetailsActivity instance,
      Provider<ShoppingDetailsActivityPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
