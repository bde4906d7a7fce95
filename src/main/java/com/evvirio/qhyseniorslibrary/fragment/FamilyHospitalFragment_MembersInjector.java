/*
 * Sets the fragment's @Inject presenter field from a Provider. create and the constructor only
 * store the provider. injectMembers rejects a null fragment with NullPointerException before
 * assigning the field. The static injectMPresenter assigns the field the same way but has no null
 * check. Each call fetches a value from the provider again.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyHospitalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyHospitalFragment_MembersInjector
    implements MembersInjector<FamilyHospitalFragment> {
  private final Provider<FamilyHospitalPresenter> mPresenterProvider;

  public FamilyHospitalFragment_MembersInjector(Provider<FamilyHospitalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FamilyHospitalFragment> create(Provider<FamilyHospitalPresenter> mPresenterProvider) {
    return new FamilyHospitalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FamilyHospitalFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(FamilyHospitalFragment instance,
      Provider<FamilyHospitalPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
