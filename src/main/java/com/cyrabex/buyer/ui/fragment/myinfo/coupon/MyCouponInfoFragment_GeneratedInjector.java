/*
 * Fragment-component entry point that assigns the @Inject members of a MyCouponInfoFragment.
 */
package com.cyrabex.buyer.ui.fragment.myinfo.coupon;

import coupon.MyCouponInfoFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCouponInfoFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MyCouponInfoFragment_GeneratedInjector {
  /**
   * Until this runs on the fragment instance, its injected fields still hold their default values.
   */
  void injectMyCouponInfoFragment(MyCouponInfoFragment myCouponInfoFragment);
}
