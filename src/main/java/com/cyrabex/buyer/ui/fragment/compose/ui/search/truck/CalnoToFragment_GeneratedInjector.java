/*
 * Adds to the fragment component a members-injection method for CalnoToFragment, which is imported
 * from app.calnoto rather than declared in this package.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.truck;

import app.calnoto.CalnoToFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of CalnoToFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = CalnoToFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CalnoToFragment_GeneratedInjector {
  void injectCalnoToFragment(CalnoToFragment calnoToFragment);
}
