/*
 * Hilt entry point merged into the fragment component, through which a BookingRequestFragment
 * receives its @Inject members from that component's bindings.
 */
package com.cyrabex.buyer.ui.fragment.itemdetail.bookingrequest;

import bookingrequest.BookingRequestFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BookingRequestFragment.class
)
@GeneratedEntryPoint
public interface BookingRequestFragment_GeneratedInjector {
  /**
   * The fragment's injected fields are unset until this runs on it.
   */
  void injectBookingRequestFragment(BookingRequestFragment bookingRequestFragment);
}
