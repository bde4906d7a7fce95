/*
 * Hands out the BaseFragment stored in a FragmentModule through Dagger's Factory interface. get
 * returns the same fragment each time and throws NullPointerException if the module was built with
 * null.
 */
package com.evvirio.qhyseniorslibrary.di.module;

import com.evvirio.qhyseniorslibrary.fragment.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideFragmentFactory implements Factory<BaseFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public BaseFragment get() {
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseFragment> create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentFactory(module);
  }
}
