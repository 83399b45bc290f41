/*
 * Hilt entry point on the fragment component; the component implements it to perform member
 * injection on RecentlyViewedFragment.
 */
package com.cyrabex.buyer.ui.fragment.save;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import save.RecentlyViewedFragment;

@OriginatingElement(
    topLevelClass = RecentlyViewedFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface RecentlyViewedFragment_GeneratedInjector {
  /**
   * Fills the annotated injection points of the passed instance from component bindings.
   */
  void injectRecentlyViewedFragment(RecentlyViewedFragment recentlyViewedFragment);
}
