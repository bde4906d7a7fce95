/*
 * Declares the Dagger component that fills the injected fields of each listed activity, with
 * ActivityModule as its only module. Each inject overload takes one concrete activity type. The
 * overload, and so the injector behind it, is picked at compile time from the argument's declared
 * type.
 */
package com.evvirio.qhyseniorslibrary.di.component;

import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.ActivityDetailsActivity;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.AddFamilyArchivesActivity;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.FamilyArchivesDetailActivity;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.HospitalDetailsActivity;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.LogDetailsActivity;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.ShoppingDetailsActivity;
import com.evvirio.qhyseniorslibrary.aty.ForgetPwdActivity;
import com.evvirio.qhyseniorslibrary.aty.LoginActivity;
import com.evvirio.qhyseniorslibrary.aty.RegistActivity;
import com.evvirio.qhyseniorslibrary.aty.my.MyProfileActivity;
import com.evvirio.qhyseniorslibrary.aty.news.NewDetailActivity;
import com.evvirio.qhyseniorslibrary.aty.news.NewListActivity;
import com.evvirio.qhyseniorslibrary.aty.nianfei.NianFeiHintActivity;
import com.evvirio.qhyseniorslibrary.aty.nianfei.NianFeiNoticeDetailActivity;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule;

import dagger.Component;

/**
 * Because the module is listed here, an instance of this component can only be built after an
 * ActivityModule instance is supplied.
 */
@Component(modules = ActivityModule.class)
public interface ActivityComponent {
   /**
    * Call this once the activity exists and before its injected fields are used; until then those
    * object fields stay null.
    */
   void inject(LoginActivity loginActivity);

   void inject(ForgetPwdActivity forgetPwdActivity);

   void inject(RegistActivity registActivity);

   void inject(NewListActivity newListActivity);

   void inject(NewDetailActivity newDetailActivity);

   void inject(AddFamilyArchivesActivity addFamilyArchivesActivity);

   /**
    * Served by the same presenter type as AddFamilyArchivesActivity, as wired in the
    * implementation.
    */
   void inject(FamilyArchivesDetailActivity familyArchivesDetailActivity);

   void inject(MyProfileActivity myProfileActivity);

   void inject(LogDetailsActivity logDetailsActivity);

   void inject(ActivityDetailsActivity activityDetailsActivity);

   void inject(HospitalDetailsActivity hospitalDetailsActivity);

   void inject(ShoppingDetailsActivity shoppingDetailsActivity);

   void inject(NianFeiHintActivity nianFeiHintActivity);

   /**
    * Shares the presenter type of NianFeiHintActivity instead of having one of its own.
    */
   void inject(NianFeiNoticeDetailActivity nianFeiNoticeDetailActivity);
}
