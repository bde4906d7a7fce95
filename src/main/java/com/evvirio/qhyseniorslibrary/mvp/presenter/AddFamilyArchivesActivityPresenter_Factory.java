/*
 * Supplies AddFamilyArchivesActivityPresenter instances to Dagger from an Activity provider and a
 * BaseIView provider. get() calls both providers and passes their values to the presenter's
 * constructor. It then hands the new object to the members injector and returns it. Nothing is
 * cached, so every get() makes a new presenter. The static create method only forwards its three
 * arguments to the constructor.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddFamilyArchivesActivityPresenter_Factory implements Factory<AddFamilyArchivesActivityPresenter> {
  private final MembersInjector<AddFamilyArchivesActivityPresenter>
      addFamilyArchivesActivityPresenterMembersInjector;

  private final Provider<Activity> activityProvider;

  /**
   * The presenter constructor casts this value to the contract's View, so the BaseIView bound here
   * must implement that interface.
   */
  private final Provider<BaseIView> baseIViewProvider;

  public AddFamilyArchivesActivityPresenter_Factory(
      MembersInjector<AddFamilyArchivesActivityPresenter>
          addFamilyArchivesActivityPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> baseIViewProvider) {
    this.addFamilyArchivesActivityPresenterMembersInjector =
        addFamilyArchivesActivityPresenterMembersInjector;
    this.activityProvider = activityProvider;
    this.baseIViewProvider = baseIViewProvider;
  }

  @Override
  public AddFamilyArchivesActivityPresenter get() {
    return MembersInjectors.injectMembers(
        addFamilyArchivesActivityPresenterMembersInjector,
        new AddFamilyArchivesActivityPresenter(activityProvider.get(), baseIViewProvider.get()));
  }

  public static Factory<AddFamilyArchivesActivityPresenter> create(
      MembersInjector<AddFamilyArchivesActivityPresenter>
          addFamilyArchivesActivityPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> baseIViewProvider) {
    return new AddFamilyArchivesActivityPresenter_Factory(
        addFamilyArchivesActivityPresenterMembersInjector, activityProvider, baseIViewProvider);
  }
}
