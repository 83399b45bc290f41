/*
 * Declares the single members-injection call for BaseComposeMVIActivity. The activity component
 * implements it, so renaming the method or changing its parameter type breaks every caller that
 * injects through that component.
 */
package com.cyrabex.buyer.base;

import app.base.BaseComposeMVIActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of BaseComposeMVIActivity, installed in the activity
 * component (ActivityInjectorComponent extends it; the Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = BaseComposeMVIActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface BaseComposeMVIActivity_GeneratedInjector {
  void injectBaseComposeMVIActivity(BaseComposeMVIActivity baseComposeMVIActivity);
}
