/*
 * Produces LogDetailsActivityPresenter instances for dependency injection from an Activity
 * provider and a BaseIView provider, running a members injector on each one.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogDetailsActivityPresenter_Factory
        implements Factory<LogDetailsActivityPresenter> {
    private final MembersInjector<LogDetailsActivityPresenter>
            logDetailsActivityPresenterMembersInjector;

    private final Provider<Activity> activityProvider;

    /**
     * The presenter casts this provider's value to LogDetailsActivityContract.View, so it must
     * supply a view of that type.
     */
    private final Provider<BaseIView> iViewProvider;

    public LogDetailsActivityPresenter_Factory(
            MembersInjector<LogDetailsActivityPresenter> logDetailsActivityPresenterMembersInjector,
            Provider<Activity> activityProvider,
            Provider<BaseIView> iViewProvider) {
        this.logDetailsActivityPresenterMembersInjector = logDetailsActivityPresenterMembersInjector;
        this.activityProvider = activityProvider;
        this.iViewProvider = iViewProvider;
    }

    @Override
    public LogDetailsActivityPresenter get() {
        // A new presenter is built on every call from fresh provider values, and members injection
        // runs after construction.
        return MembersInjectors.injectMembers(
                logDetailsActivityPresenterMembersInjector,
                new LogDetailsActivityPresenter(activityProvider.get(), iViewProvider.get()));
    }

    /**
     * Static form of the constructor, which returns the factory without the caller using new
     * directly.
     */
    public static Factory<LogDetailsActivityPresenter> create(
            MembersInjector<LogDetailsActivityPresenter> logDetailsActivityPresenterMembersInjector,
            Provider<Activity> activityProvider,
            Provider<BaseIView> iViewProvider) {
        return new LogDetailsActivityPresenter_Factory(
                logDetailsActivityPresenterMembersInjector, activityProvider, iViewProvider);
    }
}
