/*
 * Adds to the fragment component a members-injection method for VehicleAlertsFragment, a class
 * imported from the jalrinix package, not declared in this one.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix;

import jalrinix.VehicleAlertsFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of VehicleAlertsFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = VehicleAlertsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface VehicleAlertsFragment_GeneratedInjector {
  /**
   * Works on an already created fragment, filling only its injected members; no new instance is
   * built.
   */
  void injectVehicleAlertsFragment(VehicleAlertsFragment vehicleAlertsFragment);
}
