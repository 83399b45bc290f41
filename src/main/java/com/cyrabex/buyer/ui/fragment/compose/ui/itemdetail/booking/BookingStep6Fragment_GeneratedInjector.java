/*
 * Declares the method through which Hilt's per-fragment component fills the @Inject fields of
 * BookingStep6Fragment in app.ui.booking.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking;

import app.ui.booking.BookingStep6Fragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of BookingStep6Fragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = BookingStep6Fragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BookingStep6Fragment_GeneratedInjector {
  /**
   * Writes into the passed fragment, so it must be the live instance.
   */
  void injectBookingStep6Fragment(BookingStep6Fragment bookingStep6Fragment);
}
