package com.evvirio.qhyseniorslibrary.di.component;

import android.app.Activity;

import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.ActivityDetailsActivity;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.ActivityDetailsActivity_MembersInjector;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.AddFamilyArchivesActivity;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.AddFamilyArchivesActivity_MembersInjector;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.FamilyArchivesDetailActivity;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.FamilyArchivesDetailActivity_MembersInjector;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.HospitalDetailsActivity;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.HospitalDetailsActivity_MembersInjector;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.LogDetailsActivity;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.LogDetailsActivity_MembersInjector;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.ShoppingDetailsActivity;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.ShoppingDetailsActivity_MembersInjector;
import com.evvirio.qhyseniorslibrary.aty.ForgetPwdActivity;
import com.evvirio.qhyseniorslibrary.aty.ForgetPwdActivity_MembersInjector;
import com.evvirio.qhyseniorslibrary.aty.LoginActivity;
import com.evvirio.qhyseniorslibrary.aty.LoginActivity_MembersInjector;
import com.evvirio.qhyseniorslibrary.aty.RegistActivity;
import com.evvirio.qhyseniorslibrary.aty.RegistActivity_MembersInjector;
import com.evvirio.qhyseniorslibrary.aty.my.MyProfileActivity;
import com.evvirio.qhyseniorslibrary.aty.my.MyProfileActivity_MembersInjector;
import com.evvirio.qhyseniorslibrary.aty.news.NewDetailActivity;
import com.evvirio.qhyseniorslibrary.aty.news.NewDetailActivity_MembersInjector;
import com.evvirio.qhyseniorslibrary.aty.news.NewListActivity;
import com.evvirio.qhyseniorslibrary.aty.news.NewListActivity_MembersInjector;
import com.evvirio.qhyseniorslibrary.aty.nianfei.NianFeiHintActivity;
import com.evvirio.qhyseniorslibrary.aty.nianfei.NianFeiHintActivity_MembersInjector;
import com.evvirio.qhyseniorslibrary.aty.nianfei.NianFeiNoticeDetailActivity;
import com.evvirio.qhyseniorslibrary.aty.nianfei.NianFeiNoticeDetailActivity_MembersInjector;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule_ProvideActivityFactory;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule_ProvideBaseIViewFactory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.ActivityDetailsPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.ActivityDetailsPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.AddFamilyArchivesActivityPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.AddFamilyArchivesActivityPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.ForgetPwdActivityPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.ForgetPwdActivityPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.HospitalActivityPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.HospitalActivityPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.LogDetailsActivityPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.LogDetailsActivityPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.LoginActivityPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.LoginActivityPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.MyProfileActivityPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.MyProfileActivityPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.NewDetailActivityPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.NewDetailActivityPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.NewListActivityPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.NewListActivityPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.NianFeiHintActivityPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.NianFeiHintActivityPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.RegistActivityPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.RegistActivityPresenter_Factory;
import com.evvirio.qhyseniorslibrary.mvp.presenter.ShoppingDetailsActivityPresenter;
import com.evvirio.qhyseniorslibrary.mvp.presenter.ShoppingDetailsActivityPresenter_Factory;
import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by wiring, once per component instance, a graph of providers and
 * members injectors from a single ActivityModule. Construction runs only through Builder:
 * activityModule must be given, and build() then calls the private constructor. That constructor
 * runs initialize, which creates the two module-backed providers, one presenter provider per
 * presenter type and one members injector per activity. Every inject overload afterwards only
 * delegates to the injector prepared for its activity type, so all wiring happens up front and no
 * field is reassigned after initialize.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Activity supplied by the module; shared by every presenter provider built in initialize.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * View interface from the module, handed to each presenter factory together with the Activity
   * provider.
   */
  private Provider<BaseIView> provideBaseIViewProvider;

  /**
   * Used only by loginActivityMembersInjector; the fields below follow the same pattern of a
   * presenter provider paired with an activity injector.
   */
  private Provider<LoginActivityPresenter> loginActivityPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<ForgetPwdActivityPresenter> forgetPwdActivityPresenterProvider;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityMembersInjector;

  private Provider<RegistActivityPresenter> registActivityPresenterProvider;

  private MembersInjector<RegistActivity> registActivityMembersInjector;

  private Provider<NewListActivityPresenter> newListActivityPresenterProvider;

  private MembersInjector<NewListActivity> newListActivityMembersInjector;

  private Provider<NewDetailActivityPresenter> newDetailActivityPresenterProvider;

  private MembersInjector<NewDetailActivity> newDetailActivityMembersInjector;

  private Provider<AddFamilyArchivesActivityPresenter>
      addFamilyArchivesActivityPresenterProvider;

  private MembersInjector<AddFamilyArchivesActivity> addFamilyArchivesActivityMembersInjector;

  /**
   * Has no presenter provider of its own: initialize builds it from
   * addFamilyArchivesActivityPresenterProvider.
   */
  private MembersInjector<FamilyArchivesDetailActivity>
      familyArchivesDetailActivityMembersInjector;

  private Provider<MyProfileActivityPresenter> myProfileActivityPresenterProvider;

  private MembersInjector<MyProfileActivity> myProfileActivityMembersInjector;

  private Provider<LogDetailsActivityPresenter> logDetailsActivityPresenterProvider;

  private MembersInjector<LogDetailsActivity> logDetailsActivityMembersInjector;

  private Provider<ActivityDetailsPresenter> activityDetailsPresenterProvider;

  private MembersInjector<ActivityDetailsActivity> activityDetailsActivityMembersInjector;

  private Provider<HospitalActivityPresenter> hospitalActivityPresenterProvider;

  private MembersInjector<HospitalDetailsActivity> hospitalDetailsActivityMembersInjector;

  private Provider<ShoppingDetailsActivityPresenter> shoppingDetailsActivityPresenterProvider;

  private MembersInjector<ShoppingDetailsActivity> shoppingDetailsActivityMembersInjector;

  private Provider<NianFeiHintActivityPresenter> nianFeiHintActivityPresenterProvider;

  private MembersInjector<NianFeiHintActivity> nianFeiHintActivityMembersInjector;

  /**
   * Built from nianFeiHintActivityPresenterProvider rather than from a dedicated provider.
   */
  private MembersInjector<NianFeiNoticeDetailActivity> nianFeiNoticeDetailActivityMembersInjector;

  /**
   * Private, so a component can only come from Builder.build(), which has already checked that the
   * module is present.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder; builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in dependency order. Each create call receives providers assigned on
   * earlier lines, so moving an injector above its presenter provider would pass null into it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module providers come first because every presenter factory below takes them as
    // arguments.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);

    this.provideBaseIViewProvider =
        ActivityModule_ProvideBaseIViewFactory.create(builder.activityModule);

    // noOp means the presenter gets no field injection after construction and receives only the
    // Activity and BaseIView providers. The same three-argument pattern repeats for each presenter
    // type.
    this.loginActivityPresenterProvider =
        LoginActivityPresenter_Factory.create(
            MembersInjectors.<LoginActivityPresenter>noOp(),
            provideActivityProvider,
            provideBaseIViewProvider);

    // The injector holds the provider rather than a presenter, so a presenter is requested from it
    // at each injectMembers call. The providers are used as created, with no caching wrapper added
    // in this class.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginActivityPresenterProvider);

    this.forgetPwdActivityPresenterProvider =
        ForgetPwdActivityPresenter_Factory.create(
            MembersInjectors.<ForgetPwdActivityPresenter>noOp(),
            provideActivityProvider,
            provideBaseIViewProvider);

    this.forgetPwdActivityMembersInjector =
        ForgetPwdActivity_MembersInjector.create(forgetPwdActivityPresenterProvider);

    this.registActivityPresenterProvider =
        RegistActivityPresenter_Factory.create(
            MembersInjectors.<RegistActivityPresenter>noOp(),
            provideActivityProvider,
            provideBaseIViewProvider);

    this.registActivityMembersInjector =
        RegistActivity_MembersInjector.create(registActivityPresenterProvider);

    this.newListActivityPresenterProvider =
        NewListActivityPresenter_Factory.create(
            MembersInjectors.<NewListActivityPresenter>noOp(),
            provideActivityProvider,
            provideBaseIViewProvider);

    this.newListActivityMembersInjector =
        NewListActivity_MembersInjector.create(newListActivityPresenterProvider);

    this.newDetailActivityPresenterProvider =
        NewDetailActivityPresenter_Factory.create(
            MembersInjectors.<NewDetailActivityPresenter>noOp(),
            provideActivityProvider,
            provideBaseIViewProvider);

    this.newDetailActivityMembersInjector =
        NewDetailActivity_MembersInjector.create(newDetailActivityPresenterProvider);

    this.addFamilyArchivesActivityPresenterProvider =
        AddFamilyArchivesActivityPresenter_Factory.create(
            MembersInjectors.<AddFamilyArchivesActivityPresenter>noOp(),
            provideActivityProvider,
            provideBaseIViewProvider);

    this.addFamilyArchivesActivityMembersInjector =
        AddFamilyArchivesActivity_MembersInjector.create(addFamilyArchivesActivityPresenterProvider);

    // Reuses the AddFamilyArchives presenter provider, so both activities receive an
    // AddFamilyArchivesActivityPresenter. Giving this screen another presenter type means changing
    // this argument.
    this.familyArchivesDetailActivityMembersInjector =
        FamilyArchivesDetailActivity_MembersInjector.create(addFamilyArchivesActivityPresenterProvider);

    this.myProfileActivityPresenterProvider =
        MyProfileActivityPresenter_Factory.create(
            MembersInjectors.<MyProfileActivityPresenter>noOp(),
            provideActivityProvider,
            provideBaseIViewProvider);

    this.myProfileActivityMembersInjector =
        MyProfileActivity_MembersInjector.create(myProfileActivityPresenterProvider);

    this.logDetailsActivityPresenterProvider =
        LogDetailsActivityPresenter_Factory.create(
            MembersInjectors.<LogDetailsActivityPresenter>noOp(),
            provideActivityProvider,
            provideBaseIViewProvider);

    this.logDetailsActivityMembersInjector =
        LogDetailsActivity_MembersInjector.create(logDetailsActivityPresenterProvider);

    this.activityDetailsPresenterProvider =
        ActivityDetailsPresenter_Factory.create(
            MembersInjectors.<ActivityDetailsPresenter>noOp(),
            provideActivityProvider,
            provideBaseIViewProvider);

    this.activityDetailsActivityMembersInjector =
        ActivityDetailsActivity_MembersInjector.create(activityDetailsPresenterProvider);

    this.hospitalActivityPresenterProvider =
        HospitalActivityPresenter_Factory.create(
            MembersInjectors.<HospitalActivityPresenter>noOp(),
            provideActivityProvider,
            provideBaseIViewProvider);

    this.hospitalDetailsActivityMembersInjector =
        HospitalDetailsActivity_MembersInjector.create(hospitalActivityPresenterProvider);

    this.shoppingDetailsActivityPresenterProvider =
        ShoppingDetailsActivityPresenter_Factory.create(
            MembersInjectors.<ShoppingDetailsActivityPresenter>noOp(),
            provideActivityProvider,
            provideBaseIViewProvider);

    this.shoppingDetailsActivityMembersInjector =
        ShoppingDetailsActivity_MembersInjector.create(shoppingDetailsActivityPresenterProvider);

    this.nianFeiHintActivityPresenterProvider =
        NianFeiHintActivityPresenter_Factory.create(
            MembersInjectors.<NianFeiHintActivityPresenter>noOp(),
            provideActivityProvider,
            provideBaseIViewProvider);

    this.nianFeiHintActivityMembersInjector =
        NianFeiHintActivity_MembersInjector.create(nianFeiHintActivityPresenterProvider);

    // Reuses the NianFeiHint presenter provider, so both NianFei activities receive a
    // NianFeiHintActivityPresenter.
    this.nianFeiNoticeDetailActivityMembersInjector =
        NianFeiNoticeDetailActivity_MembersInjector.create(nianFeiHintActivityPresenterProvider);
  }

  /**
   * Delegates to the injector built in initialize, which sets the activity's injected fields from
   * the presenter provider it holds.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(ForgetPwdActivity forgetPwdActivity) {
    forgetPwdActivityMembersInjector.injectMembers(forgetPwdActivity);
  }

  @Override
  public void inject(RegistActivity registActivity) {
    registActivityMembersInjector.injectMembers(registActivity);
  }

  @Override
  public void inject(NewListActivity newListActivity) {
    newListActivityMembersInjector.injectMembers(newListActivity);
  }

  @Override
  public void inject(NewDetailActivity newDetailActivity) {
    newDetailActivityMembersInjector.injectMembers(newDetailActivity);
  }

  @Override
  public void inject(AddFamilyArchivesActivity addFamilyArchivesActivity) {
    addFamilyArchivesActivityMembersInjector.injectMembers(addFamilyArchivesActivity);
  }

  @Override
  public void inject(FamilyArchivesDetailActivity familyArchivesDetailActivity) {
    // Fills this activity with an AddFamilyArchivesActivityPresenter, per the wiring in
    // initialize.
    familyArchivesDetailActivityMembersInjector.injectMembers(familyArchivesDetailActivity);
  }

  @Override
  public void inject(MyProfileActivity myProfileActivity) {
    myProfileActivityMembersInjector.injectMembers(myProfileActivity);
  }

  @Override
  public void inject(LogDetailsActivity logDetailsActivity) {
    logDetailsActivityMembersInjector.injectMembers(logDetailsActivity);
  }

  @Override
  public void inject(ActivityDetailsActivity activityDetailsActivity) {
    activityDetailsActivityMembersInjector.injectMembers(activityDetailsActivity);
  }

  @Override
  public void inject(HospitalDetailsActivity hospitalDetailsActivity) {
    hospitalDetailsActivityMembersInjector.injectMembers(hospitalDetailsActivity);
  }

  @Override
  public void inject(ShoppingDetailsActivity shoppingDetailsActivity) {
    shoppingDetailsActivityMembersInjector.injectMembers(shoppingDetailsActivity);
  }

  @Override
  public void inject(NianFeiHintActivity nianFeiHintActivity) {
    nianFeiHintActivityMembersInjector.injectMembers(nianFeiHintActivity);
  }

  @Override
  public void inject(NianFeiNoticeDetailActivity nianFeiNoticeDetailActivity) {
    // Fills this activity from the NianFeiHint presenter provider.
    nianFeiNoticeDetailActivityMembersInjector.injectMembers(nianFeiNoticeDetailActivity);
  }

  /**
   * Collects the one required module before the component exists. The component reads
   * builder.activityModule only during initialize and keeps no reference to the builder, so later
   * changes to the builder do not affect a built component.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    /**
     * Private, so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Throws IllegalStateException naming the module class if no module was set. Each successful
     * call creates a new component, and repeated calls on one builder share the same module
     * instance.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * checkNotNull throws on null, so a null module fails here rather than at build(). Returning
     * this allows chaining, as in builder().activityModule(module).build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
