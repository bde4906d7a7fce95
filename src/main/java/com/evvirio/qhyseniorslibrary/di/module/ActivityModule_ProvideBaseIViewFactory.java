/*
 * Wraps an ActivityModule so that each get() calls provideBaseIView() on it and returns the
 * result, throwing a NullPointerException with a fixed message if that method returns null.
 */
package com.evvirio.qhyseniorslibrary.di.module;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideBaseIViewFactory implements Factory<BaseIView> {
  private final ActivityModule module;

  public ActivityModule_ProvideBaseIViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseIView get() {
    return Preconditions.checkNotNull(
        module.provideBaseIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseIView> create(ActivityModule module) {
    return new ActivityModule_ProvideBaseIViewFactory(module);
  }
}
