/*
 * Declares the single method through which Hilt's activity component would fill the @Inject fields
 * of TruckItemDetailActivity.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of TruckItemDetailActivity, installed in the
 * activity component (ActivityInjectorComponent extends it).
 */
@OriginatingElement(
    topLevelClass = TruckItemDetailActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface TruckItemDetailActivity_GeneratedInjector {
  /**
   * Injection writes into the activity it receives, so the live instance must be passed.
   */
  void injectTruckItemDetailActivity(TruckItemDetailActivity truckItemDetailActivity);
}
