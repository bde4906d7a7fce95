/*
 * Supplies HospitalDetailsActivity's presenter field from a Dagger provider. The component calls
 * injectMembers, which rejects a null activity and then assigns whatever the provider returns.
 * Whether that is a new or a shared presenter depends on the provider's scope.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import com.evvirio.qhyseniorslibrary.mvp.presenter.HospitalActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalDetailsActivity_MembersInjector implements MembersInjector<HospitalDetailsActivity> {
  private final Provider<HospitalActivityPresenter> mPresenterProvider;

  public HospitalDetailsActivity_MembersInjector(Provider<HospitalActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HospitalDetailsActivity> create(Provider<HospitalActivityPresenter> mPresenterProvider) {
    return new HospitalDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HospitalDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance fails with a plain
   * NullPointerException on the assignment.
   */
  public static void injectMPresenter(HospitalDetailsActivity instance, Provider<HospitalActivityPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
