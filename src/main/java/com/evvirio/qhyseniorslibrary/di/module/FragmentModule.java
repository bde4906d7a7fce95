package com.evvirio.qhyseniorslibrary.di.module;

import android.app.Activity;

import com.evvirio.qhyseniorslibrary.fragment.BaseFragment;
import com.example.xsl.corelibrary.mvp.BaseIView;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the fragment, its view and its activity to the presenters built by FragmentComonent.
 */
@Module
public class FragmentModule {
  private final BaseFragment fragment;

  private final BaseIView view;

  public FragmentModule(BaseFragment fragment, BaseIView view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Provides
  BaseFragment provideFragment() {
    return fragment;
  }

  @Provides
  BaseIView provideView() {
    return view;
  }

  /**
   * The fragment's activity at the time a presenter is built, so the fragment must be attached.
   */
  @Provides
  Activity provideActivity() {
    return fragment.getActivity();
  }
}
