/*
 * Adds to the fragment component a members-injection method for RecentlyViewedFragment, a class
 * imported from app.ui.recentlyviewed, not from this package.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed;

import app.ui.recentlyviewed.RecentlyViewedFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of RecentlyViewedFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = RecentlyViewedFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RecentlyViewedFragment_GeneratedInjector {
  void injectRecentlyViewedFragment(RecentlyViewedFragment recentlyViewedFragment);
}
