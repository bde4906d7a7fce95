/*
 * Sets the presenter field of a NewDetailActivity from a Provider, either through an injector
 * built by create or through the static injectPresenter helper. Whether activities share one
 * presenter depends only on the provider that is passed in.
 */
package com.evvirio.qhyseniorslibrary.aty.news;

import com.evvirio.qhyseniorslibrary.mvp.presenter.NewDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills NewDetailActivity.presenter, asking the provider again on every call.
 */
public final class NewDetailActivity_MembersInjector implements MembersInjector<NewDetailActivity> {
  private final Provider<NewDetailActivityPresenter> presenterProvider;

  public NewDetailActivity_MembersInjector(Provider<NewDetailActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewDetailActivity> create(
      Provider<NewDetailActivityPresenter> presenterProvider) {
    return new NewDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The null check runs first, so a null activity fails with a clear message instead of at this
    // field write.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NewDetailActivity instance, Provider<NewDetailActivityPresenter> presenterProvider) {
    // No null check here: a null instance throws NullPointerException at this assignment.
    instance.presenter = presenterProvider.get();
  }
}
