/*
 * Hilt entry point installed in the fragment component; its method injects the @Inject members of
 * a BookingRequestStep2Fragment from bindings that component can see.
 */
package com.cyrabex.buyer.ui.fragment.itemdetail.bookingrequest;

import bookingrequest.BookingRequestStep2Fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BookingRequestStep2Fragment.class
)
@GeneratedEntryPoint
public interface BookingRequestStep2Fragment_GeneratedInjector {
  /**
   * Before this call, the passed fragment's injected fields hold no values.
   */
  void injectBookingRequestStep2Fragment(
      BookingRequestStep2Fragment bookingRequestStep2Fragment);
}
