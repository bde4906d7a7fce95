/*
 * Declares injection entry points for seven fragment classes, with FragmentModule as the single
 * source of their dependencies; DaggerFragmentComonent implements it.
 */
package com.evvirio.qhyseniorslibrary.di.component;

import com.evvirio.qhyseniorslibrary.di.module.FragmentModule;
import com.evvirio.qhyseniorslibrary.fragment.FamilyActivityFragment;
import com.evvirio.qhyseniorslibrary.fragment.FamilyArchivesFragment;
import com.evvirio.qhyseniorslibrary.fragment.FamilyDataFragment;
import com.evvirio.qhyseniorslibrary.fragment.FamilyHospitalFragment;
import com.evvirio.qhyseniorslibrary.fragment.FamilyLogFragment;
import com.evvirio.qhyseniorslibrary.fragment.FamilyShoppingFragment;
import com.evvirio.qhyseniorslibrary.fragment.HomeFragment;

import dagger.Component;

@Component(modules = FragmentModule.class)
public interface FragmentComonent {

    void  inject(HomeFragment homeFragment);
    void  inject(FamilyArchivesFragment familyArchivesFragment);
    void  inject(FamilyDataFragment familyDataFragment);
    void  inject(FamilyLogFragment familyLogFragment);
    void  inject(FamilyActivityFragment familyActivityFragment);
    void inject(FamilyHospitalFragment familyHospitalFragment);
    void inject(FamilyShoppingFragment familyShoppingFragment);
}
