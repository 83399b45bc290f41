/*
 * Declares the method through which Hilt's per-fragment component fills the @Inject fields of
 * BookingStep5Fragment in app.ui.booking.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking;

import app.ui.booking.BookingStep5Fragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of BookingStep5Fragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = BookingStep5Fragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BookingStep5Fragment_GeneratedInjector {
  /**
   * Writes into the passed fragment, so it must be the live instance.
   */
  void injectBookingStep5Fragment(BookingStep5Fragment bookingStep5Fragment);
}
