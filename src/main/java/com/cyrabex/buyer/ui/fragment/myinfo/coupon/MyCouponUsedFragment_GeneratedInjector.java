/*
 * Fragment-component entry point that assigns the @Inject members of a MyCouponUsedFragment.
 */
package com.cyrabex.buyer.ui.fragment.myinfo.coupon;

import coupon.MyCouponUsedFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCouponUsedFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MyCouponUsedFragment_GeneratedInjector {
  /**
   * Injection targets the passed instance, so each fragment object needs its own call before it
   * reads injected fields.
   */
  void injectMyCouponUsedFragment(MyCouponUsedFragment myCouponUsedFragment);
}
