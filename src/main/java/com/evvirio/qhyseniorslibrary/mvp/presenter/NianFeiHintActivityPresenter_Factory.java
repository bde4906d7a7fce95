/*
 * Builds NianFeiHintActivityPresenter instances for dependency injection. get() pulls an Activity
 * and a BaseIView from the two providers and creates the presenter from them. It then runs the
 * members injector over the new object and returns what injectMembers gives back. No instance is
 * kept, so each get() call gives a distinct presenter; create() is a static shortcut taking the
 * same three arguments as the constructor.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NianFeiHintActivityPresenter_Factory
        implements Factory<NianFeiHintActivityPresenter> {
    private final MembersInjector<NianFeiHintActivityPresenter>
            nianFeiHintActivityPresenterMembersInjector;

    /**
     * Asked for a value on every get() call, not when the factory is constructed.
     */
    private final Provider<Activity> activityProvider;

    private final Provider<BaseIView> baseIViewProvider;

    public NianFeiHintActivityPresenter_Factory(
            MembersInjector<NianFeiHintActivityPresenter>
                    nianFeiHintActivityPresenterMembersInjector,
            Provider<Activity> activityProvider,
            Provider<BaseIView> baseIViewProvider) {
        this.nianFeiHintActivityPresenterMembersInjector =
                nianFeiHintActivityPresenterMembersInjector;
        this.activityProvider = activityProvider;
        this.baseIViewProvider = baseIViewProvider;
    }

    @Override
    public NianFeiHintActivityPresenter get() {
        // Construction comes first and member injection second, so injected members are not yet
        // set while the constructor runs.
        return MembersInjectors.injectMembers(
                nianFeiHintActivityPresenterMembersInjector,
                new NianFeiHintActivityPresenter(
                        activityProvider.get(), baseIViewProvider.get()));
    }

    public static Factory<NianFeiHintActivityPresenter> create(
            MembersInjector<NianFeiHintActivityPresenter>
                    nianFeiHintActivityPresenterMembersInjector,
            Provider<Activity> activityProvider,
            Provider<BaseIView> baseIViewProvider) {
        return new NianFeiHintActivityPresenter_Factory(
                nianFeiHintActivityPresenterMembersInjector,
                activityProvider,
                baseIViewProvider);
    }
}
