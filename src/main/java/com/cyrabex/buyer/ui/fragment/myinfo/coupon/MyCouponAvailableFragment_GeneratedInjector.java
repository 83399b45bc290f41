/*
 * Fragment-component entry point through which a MyCouponAvailableFragment receives its @Inject
 * members.
 */
package com.cyrabex.buyer.ui.fragment.myinfo.coupon;

import coupon.MyCouponAvailableFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCouponAvailableFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MyCouponAvailableFragment_GeneratedInjector {
  /**
   * Fields this call assigns keep their default values until it runs, so the fragment must not
   * read them earlier.
   */
  void injectMyCouponAvailableFragment(MyCouponAvailableFragment myCouponAvailableFragment);
}
