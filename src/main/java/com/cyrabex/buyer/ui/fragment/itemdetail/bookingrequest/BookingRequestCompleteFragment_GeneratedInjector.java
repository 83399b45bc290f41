/*
 * Hilt entry point installed into the fragment component; its single method performs member
 * injection on a BookingRequestCompleteFragment using bindings visible to that component.
 */
package com.cyrabex.buyer.ui.fragment.itemdetail.bookingrequest;

import bookingrequest.BookingRequestCompleteFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BookingRequestCompleteFragment.class
)
@GeneratedEntryPoint
public interface BookingRequestCompleteFragment_GeneratedInjector {
  /**
   * Injected fields of the passed fragment remain unset until this is called.
   */
  void injectBookingRequestCompleteFragment(
      BookingRequestCompleteFragment bookingRequestCompleteFragment);
}
