/*
 * Adds to the fragment component a members-injection method for MyCouponFragment, which is
 * imported from app.jalrinix.coupon rather than declared here.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.coupon;

import app.jalrinix.coupon.MyCouponFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of MyCouponFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = MyCouponFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MyCouponFragment_GeneratedInjector {
  void injectMyCouponFragment(MyCouponFragment myCouponFragment);
}
