/*
 * Builds ForgetPwdActivityPresenter instances for dependency injection from an Activity provider
 * and a BaseIView provider, then runs a members injector on each new instance before handing it
 * out.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPwdActivityPresenter_Factory
        implements Factory<ForgetPwdActivityPresenter> {
    private final MembersInjector<ForgetPwdActivityPresenter>
            forgetPwdActivityPresenterMembersInjector;

    private final Provider<Activity> activityProvider;

    private final Provider<BaseIView> iViewProvider;

    public ForgetPwdActivityPresenter_Factory(
            MembersInjector<ForgetPwdActivityPresenter> forgetPwdActivityPresenterMembersInjector,
            Provider<Activity> activityProvider,
            Provider<BaseIView> iViewProvider) {
        this.forgetPwdActivityPresenterMembersInjector =
                forgetPwdActivityPresenterMembersInjector;
        this.activityProvider = activityProvider;
        this.iViewProvider = iViewProvider;
    }

    @Override
    public ForgetPwdActivityPresenter get() {
        // Each get() asks both providers afresh and constructs a new presenter, so calls do not
        // share an instance. The members injector runs only after the constructor has finished.
        return MembersInjectors.injectMembers(
                forgetPwdActivityPresenterMembersInjector,
                new ForgetPwdActivityPresenter(activityProvider.get(), iViewProvider.get()));
    }

    /**
     * Static equivalent of the constructor, taking the same three arguments in the same order.
     */
    public static Factory<ForgetPwdActivityPresenter> create(
            MembersInjector<ForgetPwdActivityPresenter> forgetPwdActivityPresenterMembersInjector,
            Provider<Activity> activityProvider,
            Provider<BaseIView> iViewProvider) {
        return new ForgetPwdActivityPresenter_Factory(
                forgetPwdActivityPresenterMembersInjector, activityProvider, iViewProvider);
    }
}
