/*
 * Dagger members injector for HomeFragment. It keeps a provider of HomeFragmentPresenter, and
 * injectMembers writes provider.get() into the fragment's fragmentPresenter field, rejecting a
 * null instance. create builds an injector. injectFragmentPresenter does the same field write
 * without the null check.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import com.evvirio.qhyseniorslibrary.mvp.presenter.HomeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentPresenter> fragmentPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomeFragmentPresenter> fragmentPresenterProvider) {
    this.fragmentPresenterProvider = fragmentPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentPresenter> fragmentPresenterProvider) {
    return new HomeFragment_MembersInjector(fragmentPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fragmentPresenter = fragmentPresenterProvider.get();
  }

  public static void injectFragmentPresenter(
      HomeFragment instance, Provider<HomeFragmentPresenter> fragmentPresenterProvider) {
    instance.fragmentPresenter = fragmentPresenterProvider.get();
  }
}
