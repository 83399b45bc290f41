/*
 * Hilt entry point on the fragment component that lets the component perform member injection on
 * HomeFragment.
 */
package com.cyrabex.buyer.ui.fragment.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import home.HomeFragment;

@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface HomeFragment_GeneratedInjector {
  /**
   * Implemented by the component and fills the instance's annotated injection points.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
