/*
 * Builds RegistActivityPresenter instances for Dagger from an Activity provider and a BaseIView
 * provider. Every get() call constructs a new presenter and then runs the members injector over
 * it, so no instance is cached here. The static create is the entry point that wires the three
 * dependencies in.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegistActivityPresenter_Factory implements Factory<RegistActivityPresenter> {
  private final MembersInjector<RegistActivityPresenter> registActivityPresenterMembersInjector;
  private final Provider<Activity> activityProvider;
  private final Provider<BaseIView> baseIViewProvider;

  public RegistActivityPresenter_Factory(
      MembersInjector<RegistActivityPresenter> registActivityPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> baseIViewProvider) {
    this.registActivityPresenterMembersInjector = registActivityPresenterMembersInjector;
    this.activityProvider = activityProvider;
    this.baseIViewProvider = baseIViewProvider;
  }

  @Override
  public RegistActivityPresenter get() {
    // Construction happens first, and field and method injection follow on the finished object.
    // Any injected member is therefore still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        registActivityPresenterMembersInjector,
        new RegistActivityPresenter(activityProvider.get(), baseIViewProvider.get()));
  }

  public static Factory<RegistActivityPresenter> create(
      MembersInjector<RegistActivityPresenter> registActivityPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<BaseIView> baseIViewProvider) {
    return new RegistActivityPresenter_Factory(
        registActivityPresenterMembersInjector, activityProvider, baseIViewProvider);
  }
}
