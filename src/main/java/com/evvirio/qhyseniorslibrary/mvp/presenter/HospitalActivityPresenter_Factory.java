/*
 * Supplies HospitalActivityPresenter instances for dependency injection by combining an Activity
 * provider, a BaseIView provider and a members injector.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HospitalActivityPresenter_Factory
        implements Factory<HospitalActivityPresenter> {
    private final MembersInjector<HospitalActivityPresenter>
            hospitalActivityPresenterMembersInjector;

    /**
     * Queried once per get() for the Activity that is passed to the presenter's constructor.
     */
    private final Provider<Activity> activityProvider;

    private final Provider<BaseIView> iViewProvider;

    public HospitalActivityPresenter_Factory(
            MembersInjector<HospitalActivityPresenter> hospitalActivityPresenterMembersInjector,
            Provider<Activity> activityProvider,
            Provider<BaseIView> iViewProvider) {
        this.hospitalActivityPresenterMembersInjector = hospitalActivityPresenterMembersInjector;
        this.activityProvider = activityProvider;
        this.iViewProvider = iViewProvider;
    }

    @Override
    public HospitalActivityPresenter get() {
        // Both providers are read on every get(), so each call builds a new presenter. The members
        // injector runs on it only after its constructor has fetched the ApiService and cast the
        // view.
        return MembersInjectors.injectMembers(
                hospitalActivityPresenterMembersInjector,
                new HospitalActivityPresenter(activityProvider.get(), iViewProvider.get()));
    }

    /**
     * Static shortcut that wraps the same three arguments, in constructor order, in a new factory.
     */
    public static Factory<HospitalActivityPresenter> create(
            MembersInjector<HospitalActivityPresenter> hospitalActivityPresenterMembersInjector,
            Provider<Activity> activityProvider,
            Provider<BaseIView> iViewProvider) {
        return new HospitalActivityPresenter_Factory(
                hospitalActivityPresenterMembersInjector, activityProvider, iViewProvider);
    }
}
