/*
 * Hilt entry point added to the fragment component by @InstallIn; calling its method fills the
 * @Inject members of a BookingRequestCommentFragment from that component's bindings.
 */
package com.cyrabex.buyer.ui.fragment.itemdetail.bookingrequest;

import bookingrequest.BookingRequestCommentFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BookingRequestCommentFragment.class
)
@GeneratedEntryPoint
public interface BookingRequestCommentFragment_GeneratedInjector {
  /**
   * Until this runs on an instance, that fragment's injected fields stay unset.
   */
  void injectBookingRequestCommentFragment(
      BookingRequestCommentFragment bookingRequestCommentFragment);
}
