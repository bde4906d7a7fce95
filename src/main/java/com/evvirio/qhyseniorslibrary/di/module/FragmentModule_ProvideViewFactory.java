/*
 * Hands out the BaseIView stored in a FragmentModule through Dagger's Factory interface. A module
 * built with a null view fails on the first get, not when it is constructed.
 */
package com.evvirio.qhyseniorslibrary.di.module;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideViewFactory implements Factory<BaseIView> {
  private final FragmentModule module;

  public FragmentModule_ProvideViewFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public BaseIView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseIView> create(FragmentModule module) {
    return new FragmentModule_ProvideViewFactory(module);
  }
}
