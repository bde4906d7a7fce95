/*
 * Builds NewListActivityPresenter instances for dependency injection. get() reads the current
 * Activity and BaseIView from their providers and constructs the presenter with them. It then
 * applies the members injector to that object and returns what injectMembers gives back. Nothing
 * is stored between calls, so each get() creates a separate presenter; create() is a static
 * shortcut with the constructor's arguments.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewListActivityPresenter_Factory
        implements Factory<NewListActivityPresenter> {
    private final MembersInjector<NewListActivityPresenter>
            newListActivityPresenterMembersInjector;

    /**
     * Providers are read on each get() call rather than when the factory is built, so each
     * presenter gets whatever they supply at that moment.
     */
    private final Provider<Activity> activityProvider;

    private final Provider<BaseIView> baseIViewProvider;

    public NewListActivityPresenter_Factory(
            MembersInjector<NewListActivityPresenter>
                    newListActivityPresenterMembersInjector,
            Provider<Activity> activityProvider,
            Provider<BaseIView> baseIViewProvider) {
        this.newListActivityPresenterMembersInjector =
                newListActivityPresenterMembersInjector;
        this.activityProvider = activityProvider;
        this.baseIViewProvider = baseIViewProvider;
    }

    @Override
    public NewListActivityPresenter get() {
        // Field and method injection run only after the constructor has finished, on the already
        // built presenter.
        return MembersInjectors.injectMembers(
                newListActivityPresenterMembersInjector,
                new NewListActivityPresenter(
                        activityProvider.get(), baseIViewProvider.get()));
    }

    public static Factory<NewListActivityPresenter> create(
            MembersInjector<NewListActivityPresenter>
                    newListActivityPresenterMembersInjector,
            Provider<Activity> activityProvider,
            Provider<BaseIView> baseIViewProvider) {
        return new NewListActivityPresenter_Factory(
                newListActivityPresenterMembersInjector,
                activityProvider,
                baseIViewProvider);
    }
}
