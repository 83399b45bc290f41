/*
 * Lets the fragment component, which implements this interface through @InstallIn, fill the
 * @Inject members of AppSettingsFragment, a class that lives in app.hilt.
 */
package com.cyrabex.buyer.ui.fragment.myinfo.setting;

import app.hilt.AppSettingsFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of AppSettingsFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = AppSettingsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AppSettingsFragment_GeneratedInjector {
  /**
   * Must run before any injected field is read; Dagger matches this method by its parameter type,
   * not by its name.
   */
  void injectAppSettingsFragment(AppSettingsFragment appSettingsFragment);
}
