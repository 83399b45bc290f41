/*
 * Hilt entry point that the fragment component implements, letting a BookingRequestStep3Fragment
 * receive its @Inject members from that component's bindings.
 */
package com.cyrabex.buyer.ui.fragment.itemdetail.bookingrequest;

import bookingrequest.BookingRequestStep3Fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BookingRequestStep3Fragment.class
)
@GeneratedEntryPoint
public interface BookingRequestStep3Fragment_GeneratedInjector {
  /**
   * The given fragment's injected fields stay unset until this runs.
   */
  void injectBookingRequestStep3Fragment(
      BookingRequestStep3Fragment bookingRequestStep3Fragment);
}
