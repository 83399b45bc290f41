/*
 * @OriginatingElement ties this Hilt entry point to NewSearchFilterCarFragment, and @InstallIn
 * adds it to the fragment component, which then implements the injection method below.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.car.filter;

import carfilter.NewSearchFilterCarFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewSearchFilterCarFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface NewSearchFilterCarFragment_GeneratedInjector {
  /**
   * Sets the injected members of the instance passed in.
   */
  void injectNewSearchFilterCarFragment(NewSearchFilterCarFragment newSearchFilterCarFragment);
}
