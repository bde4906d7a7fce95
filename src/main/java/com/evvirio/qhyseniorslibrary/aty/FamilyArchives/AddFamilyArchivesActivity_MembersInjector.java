/*
 * Dagger members injector that sets AddFamilyArchivesActivity.activityPresenter from a Provider,
 * either through the injectMembers instance method or through the static injectActivityPresenter
 * helper.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import com.evvirio.qhyseniorslibrary.mvp.presenter.AddFamilyArchivesActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFamilyArchivesActivity_MembersInjector implements MembersInjector<AddFamilyArchivesActivity> {
  private final Provider<AddFamilyArchivesActivityPresenter> activityPresenterProvider;

  public AddFamilyArchivesActivity_MembersInjector(
      Provider<AddFamilyArchivesActivityPresenter> activityPresenterProvider) {
    this.activityPresenterProvider = activityPresenterProvider;
  }

  public static MembersInjector<AddFamilyArchivesActivity> create(
      Provider<AddFamilyArchivesActivityPresenter> activityPresenterProvider) {
    return new AddFamilyArchivesActivity_MembersInjector(activityPresenterProvider);
  }

  @Override
  public void injectMembers(AddFamilyArchivesActivity instance) {
    // A null target is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so sharing depends on its scope.
    instance.activityPresenter = activityPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but without the null check.
   */
  public static void injectActivityPresenter(
      AddFamilyArchivesActivity instance,
      Provider<AddFamilyArchivesActivityPresenter> activityPresenterProvider) {
    instance.activityPresenter = activityPresenterProvider.get();
  }
}
