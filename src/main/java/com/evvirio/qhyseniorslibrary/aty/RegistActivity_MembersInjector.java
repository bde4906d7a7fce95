/*
 * Dagger member injector that writes a presenter from its provider into RegistActivity.presenter.
 * The component builds it through create and calls injectMembers; injectPresenter is the static
 * form for a given instance and provider.
 */
package com.evvirio.qhyseniorslibrary.aty;

import com.evvirio.qhyseniorslibrary.mvp.presenter.RegistActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RegistActivity.presenter, asking the provider again on every call.
 */
public final class RegistActivity_MembersInjector implements MembersInjector<RegistActivity> {
  private final Provider<RegistActivityPresenter> presenterProvider;

  public RegistActivity_MembersInjector(Provider<RegistActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistActivity> create(
      Provider<RegistActivityPresenter> presenterProvider) {
    return new RegistActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistActivity instance) {
    // Injecting into null throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the binding's scope decides whether repeated injection
    // reuses one presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RegistActivity instance, Provider<RegistActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
