/*
 * Hilt entry point added to the fragment component; its method performs member injection on a
 * SelfBookingCompleteFragment with that component's bindings.
 */
package com.cyrabex.buyer.ui.fragment.itemdetail.selfbooking;

import selfbooking.SelfBookingCompleteFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelfBookingCompleteFragment.class
)
@GeneratedEntryPoint
public interface SelfBookingCompleteFragment_GeneratedInjector {
  /**
   * Injected fields of the passed fragment are empty before this call.
   */
  void injectSelfBookingCompleteFragment(
      SelfBookingCompleteFragment selfBookingCompleteFragment);
}
