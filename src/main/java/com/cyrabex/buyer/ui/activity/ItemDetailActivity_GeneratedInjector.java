/*
 * Declares the single members-injection method that Hilt's activity component implements for
 * ItemDetailActivity, so the activity's @Inject fields are filled without a constructor call.
 */
package com.cyrabex.buyer.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of ItemDetailActivity, installed in the activity
 * component (ActivityInjectorComponent extends it; the Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = ItemDetailActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ItemDetailActivity_GeneratedInjector {
  /**
   * Writes into the instance it is given, so it must receive the live activity, not a copy.
   */
  void injectItemDetailActivity(ItemDetailActivity itemDetailActivity);
}
