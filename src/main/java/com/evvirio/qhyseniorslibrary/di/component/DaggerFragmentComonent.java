/*
 * Builds a dependency graph for seven screen fragments from one FragmentModule and fills each
 * fragment's presenter field on request. A caller gets a Builder from builder(), must supply the
 * module, then calls build(), which runs initialize() once to wire every provider. After that,
 * each inject overload hands the given fragment to the matching members injector. The module
 * supplies three roots the presenters draw on: the fragment, the view and the activity. The home
 * presenter is built from the fragment and the view, while the six family presenters are built
 * from the activity and the view.
 */
package com.evvirio.qhyseniorslibrary.di.component;

import android.app.Activity;

import com.evvirio.qhyseniorslibrary.di.module.FragmentModule;
import com.evvirio.qhyseniorslibrary.di.module.FragmentModule_ProvideActivityFactory;
import com.evvirio.qhyseniorslibrary.di.module.FragmentModule_ProvideFragmentFactory;
import com.evvirio.qhyseniorslibrary.di.module.FragmentModule_ProvideViewFactory;
import com.evvirio.qhyseniorslibrary.fragment.BaseFragment;
import com.evvirio.qhyseniorslibrary.fragment.FamilyActivityFragment;
import com.evvirio.qhyseniorslibrary.fragment.FamilyActivityFragment_MembersInjector;
import com.evvirio.qhyseniorslibrary.fragment.FamilyArchivesFragment;
import com.evvirio.qhyseniorslibrary.fragment.FamilyArchivesFragment_MembersInjector;
import com.evvirio.qhyseniorslibrary.fragment.FamilyDataFragment;
import com.evvirio.qhyseniorslibrary.fragment.FamilyDataFragment_MembersInjector;
import com.evvirio.qhyseniorslibrary.fragment.FamilyHospitalFragment;
import com.evvirio.qhyseniorslibrary.fragment.FamilyHospitalFragment_MembersInjector;
import com.evvirio.qhyseniorslibrary.fragment.FamilyLogFragment;
import com.evvirio.qhyseniorslibrary.fragment.FamilyLogFragment_MembersInjector;
import com.evvirio.qhyseniorslibrary.fragment.FamilyShoppingFragment;
import com.evvirio.qhyseniorslibrary.fragment.FamilyShoppingFragment_MembersInjector;
import com.evvirio.qhyseniorslibrary.fragment.HomeFragment;
import com.evvirio.qhyseniorslibrary.fragment.HomeFragment_MembersInjector;
import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyActivityPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyActivityPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyArchivesFragmentPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyArchivesFragmentPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyDataPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyDataPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyHospitalPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyHospitalPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyLogPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyLogPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyShoppingPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyShoppingPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.HomeFragmentPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.HomeFragmentPresenter_Factory;
import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComonent implements FragmentComonent {
  /**
   * Supplies the BaseFragment held by the module; only the home presenter factory takes it.
   */
  private Provider<BaseFragment> provideFragmentProvider;

  private Provider<BaseIView> provideViewProvider;

  private Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  /**
   * Supplies the Activity held by the module; the six family presenter factories take it and the
   * home presenter factory does not.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<FamilyArchivesFragmentPresenter> familyArchivesFragmentPresenterProvider;

  private MembersInjector<FamilyArchivesFragment> familyArchivesFragmentMembersInjector;

  private Provider<FamilyDataPresenter> familyDataPresenterProvider;

  private MembersInjector<FamilyDataFragment> familyDataFragmentMembersInjector;

  private Provider<FamilyLogPresenter> familyLogPresenterProvider;

  private MembersInjector<FamilyLogFragment> familyLogFragmentMembersInjector;

  private Provider<FamilyActivityPresenter> familyActivityPresenterProvider;

  private MembersInjector<FamilyActivityFragment> familyActivityFragmentMembersInjector;

  private Provider<FamilyHospitalPresenter> familyHospitalPresenterProvider;

  private MembersInjector<FamilyHospitalFragment> familyHospitalFragmentMembersInjector;

  private Provider<FamilyShoppingPresenter> familyShoppingPresenterProvider;

  private MembersInjector<FamilyShoppingFragment> familyShoppingFragmentMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that the
   * module is set.
   */
  private DaggerFragmentComonent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order. Each create call captures the current value of the
   * fields it is passed, so a provider must be assigned before any factory or injector that takes
   * it, or null would be stored instead. No caching wrapper is put around any provider here.
   */
  private void initialize(final Builder builder) {

    // Ties the fragment provider to the module instance the builder holds, so every presenter
    // below draws on that same module.
    this.provideFragmentProvider =
        FragmentModule_ProvideFragmentFactory.create(builder.fragmentModule);

    this.provideViewProvider = FragmentModule_ProvideViewFactory.create(builder.fragmentModule);

    // The presenter factory receives a no-op members injector, so nothing further is injected into
    // the presenter after it is constructed.
    this.homeFragmentPresenterProvider =
        HomeFragmentPresenter_Factory.create(
            MembersInjectors.<HomeFragmentPresenter>noOp(),
            provideFragmentProvider,
            provideViewProvider);

    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homeFragmentPresenterProvider);

    // Assigned after the home wiring but before the first family presenter factory that takes it,
    // as the ordering rule above requires.
    this.provideActivityProvider =
        FragmentModule_ProvideActivityFactory.create(builder.fragmentModule);

    // The five blocks that follow repeat this pattern: a presenter factory fed the activity and
    // view providers, then a members injector holding that factory.
    this.familyArchivesFragmentPresenterProvider =
        FamilyArchivesFragmentPresenter_Factory.create(
            MembersInjectors.<FamilyArchivesFragmentPresenter>noOp(),
            provideActivityProvider,
            provideViewProvider);

    this.familyArchivesFragmentMembersInjector =
        FamilyArchivesFragment_MembersInjector.create(familyArchivesFragmentPresenterProvider);

    this.familyDataPresenterProvider =
        FamilyDataPresenter_Factory.create(
            MembersInjectors.<FamilyDataPresenter>noOp(),
            provideActivityProvider,
            provideViewProvider);

    this.familyDataFragmentMembersInjector =
        FamilyDataFragment_MembersInjector.create(familyDataPresenterProvider);

    this.familyLogPresenterProvider =
        FamilyLogPresenter_Factory.create(
            MembersInjectors.<FamilyLogPresenter>noOp(),
            provideActivityProvider,
            provideViewProvider);

    this.familyLogFragmentMembersInjector =
        FamilyLogFragment_MembersInjector.create(familyLogPresenterProvider);

    this.familyActivityPresenterProvider =
        FamilyActivityPresenter_Factory.create(
            MembersInjectors.<FamilyActivityPresenter>noOp(),
            provideActivityProvider,
            provideViewProvider);

    this.familyActivityFragmentMembersInjector =
        FamilyActivityFragment_MembersInjector.create(familyActivityPresenterProvider);

    this.familyHospitalPresenterProvider =
        FamilyHospitalPresenter_Factory.create(
            MembersInjectors.<FamilyHospitalPresenter>noOp(),
            provideActivityProvider,
            provideViewProvider);

    this.familyHospitalFragmentMembersInjector =
        FamilyHospitalFragment_MembersInjector.create(familyHospitalPresenterProvider);

    this.familyShoppingPresenterProvider =
        FamilyShoppingPresenter_Factory.create(
            MembersInjectors.<FamilyShoppingPresenter>noOp(),
            provideActivityProvider,
            provideViewProvider);

    this.familyShoppingFragmentMembersInjector =
        FamilyShoppingFragment_MembersInjector.create(familyShoppingPresenterProvider);
  }

  /**
   * The overload is picked by the argument's static type, and each one delegates to the injector
   * built for that fragment class, which sets its mPresenter field.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(FamilyArchivesFragment familyArchivesFragment) {
    familyArchivesFragmentMembersInjector.injectMembers(familyArchivesFragment);
  }

  @Override
  public void inject(FamilyDataFragment familyDataFragment) {
    familyDataFragmentMembersInjector.injectMembers(familyDataFragment);
  }

  @Override
  public void inject(FamilyLogFragment familyLogFragment) {
    familyLogFragmentMembersInjector.injectMembers(familyLogFragment);
  }

  @Override
  public void inject(FamilyActivityFragment familyActivityFragment) {
    familyActivityFragmentMembersInjector.injectMembers(familyActivityFragment);
  }

  @Override
  public void inject(FamilyHospitalFragment familyHospitalFragment) {
    familyHospitalFragmentMembersInjector.injectMembers(familyHospitalFragment);
  }

  @Override
  public void inject(FamilyShoppingFragment familyShoppingFragment) {
    familyShoppingFragmentMembersInjector.injectMembers(familyShoppingFragment);
  }

  /**
   * Collects the one module this component needs; its constructor is private, so callers start
   * from DaggerFragmentComonent.builder().
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private Builder() {}

    public FragmentComonent build() {
      // A builder whose fragmentModule was never set fails here with an IllegalStateException
      // naming the module class, rather than later with a null provider.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComonent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Rejects null at once through Dagger's Preconditions, which throws a NullPointerException;
      // calling this again replaces the earlier module.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }
}
