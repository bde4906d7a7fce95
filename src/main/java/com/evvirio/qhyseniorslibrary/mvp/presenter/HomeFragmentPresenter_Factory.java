/*
 * Builds HomeFragmentPresenter instances for dependency injection. The presenter takes a
 * BaseFragment rather than an Activity and reads the Activity from it itself.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import com.evvirio.qhyseniorslibrary.fragment.BaseFragment;
import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
    private final MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector;

    /**
     * The fragment this provider supplies should be attached when get() runs, because the
     * presenter's constructor calls getActivity() on it.
     */
    private final Provider<BaseFragment> baseFragmentProvider;

    private final Provider<BaseIView> baseIViewProvider;

    public HomeFragmentPresenter_Factory(
            MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector,
            Provider<BaseFragment> baseFragmentProvider,
            Provider<BaseIView> baseIViewProvider) {
        this.homeFragmentPresenterMembersInjector = homeFragmentPresenterMembersInjector;
        this.baseFragmentProvider = baseFragmentProvider;
        this.baseIViewProvider = baseIViewProvider;
    }

    @Override
    public HomeFragmentPresenter get() {
        // Both providers are read on each call, so each get() returns a new presenter, with
        // members injection applied after construction.
        return MembersInjectors.injectMembers(
                homeFragmentPresenterMembersInjector,
                new HomeFragmentPresenter(baseFragmentProvider.get(), baseIViewProvider.get()));
    }

    /**
     * Static form of the constructor, taking the same arguments in the same order.
     */
    public static Factory<HomeFragmentPresenter> create(
            MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector,
            Provider<BaseFragment> baseFragmentProvider,
            Provider<BaseIView> baseIViewProvider) {
        return new HomeFragmentPresenter_Factory(
                homeFragmentPresenterMembersInjector, baseFragmentProvider, baseIViewProvider);
    }
}
