/*
 * Builds NewDetailActivityPresenter instances for dependency injection. get() takes the current
 * Activity and BaseIView from their providers and passes them to the presenter's constructor. It
 * then runs the members injector on the new object and returns what injectMembers gives back.
 * Nothing is cached, so each get() call yields a new presenter; create() is a static shortcut
 * taking the same arguments as the constructor.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewDetailActivityPresenter_Factory
        implements Factory<NewDetailActivityPresenter> {
    private final MembersInjector<NewDetailActivityPresenter>
            newDetailActivityPresenterMembersInjector;

    /**
     * Both providers are read once per get() call, Activity first and then BaseIView.
     */
    private final Provider<Activity> activityProvider;

    private final Provider<BaseIView> baseIViewProvider;

    public NewDetailActivityPresenter_Factory(
            MembersInjector<NewDetailActivityPresenter> newDetailActivityPresenterMembersInjector,
            Provider<Activity> activityProvider,
            Provider<BaseIView> baseIViewProvider) {
        this.newDetailActivityPresenterMembersInjector =
                newDetailActivityPresenterMembersInjector;
        this.activityProvider = activityProvider;
        this.baseIViewProvider = baseIViewProvider;
    }

    @Override
    public NewDetailActivityPresenter get() {
        // Members are injected only after construction, so the presenter's constructor cannot rely
        // on injected fields.
        return MembersInjectors.injectMembers(
                newDetailActivityPresenterMembersInjector,
                new NewDetailActivityPresenter(
                        activityProvider.get(), baseIViewProvider.get()));
    }

    public static Factory<NewDetailActivityPresenter> create(
            MembersInjector<NewDetailActivityPresenter>
                    newDetailActivityPresenterMembersInjector,
            Provider<Activity> activityProvider,
            Provider<BaseIView> baseIViewProvider) {
        return new NewDetailActivityPresenter_Factory(
                newDetailActivityPresenterMembersInjector,
                activityProvider,
                baseIViewProvider);
    }
}
