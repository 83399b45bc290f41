/*
 * Declares the method through which Hilt's per-fragment component fills the @Inject fields of
 * BookingFinishedFragment in app.ui.booking.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking;

import app.ui.booking.BookingFinishedFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of BookingFinishedFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = BookingFinishedFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BookingFinishedFragment_GeneratedInjector {
  /**
   * Writes into the fragment instance it receives, so the live fragment must be passed.
   */
  void injectBookingFinishedFragment(BookingFinishedFragment bookingFinishedFragment);
}
