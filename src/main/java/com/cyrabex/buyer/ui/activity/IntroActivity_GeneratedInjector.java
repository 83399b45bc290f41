package com.cyrabex.buyer.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of IntroActivity, installed in the activity
 * component (ActivityInjectorComponent extends it; the Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = IntroActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}
