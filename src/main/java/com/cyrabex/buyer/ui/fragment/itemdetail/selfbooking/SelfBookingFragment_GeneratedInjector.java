/*
 * Hilt entry point merged into the fragment component, used to fill the @Inject members of a
 * SelfBookingFragment from its bindings.
 */
package com.cyrabex.buyer.ui.fragment.itemdetail.selfbooking;

import selfbooking.SelfBookingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelfBookingFragment.class
)
@GeneratedEntryPoint
public interface SelfBookingFragment_GeneratedInjector {
  /**
   * Until called, the fragment's injected fields hold no values.
   */
  void injectSelfBookingFragment(SelfBookingFragment selfBookingFragment);
}
