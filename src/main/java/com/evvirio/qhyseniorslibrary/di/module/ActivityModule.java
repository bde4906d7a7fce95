package com.evvirio.qhyseniorslibrary.di.module;

import android.app.Activity;

import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity and its view to the presenters built by ActivityComponent.
 */
@Module
public class ActivityModule {
  private final Activity activity;

  private final BaseIView baseIView;

  public ActivityModule(Activity activity, BaseIView baseIView) {
    this.activity = activity;
    this.baseIView = baseIView;
  }

  @Provides
  Activity provideActivity() {
    return activity;
  }

  @Provides
  BaseIView provideBaseIView() {
    return baseIView;
  }
}
