/*
 * Exposes member injection for SearchFilterBusFragment by placing this Hilt entry point in the
 * fragment component, whose bindings provide the values.
 */
package com.cyrabex.buyer.ui.fragment.search.bus.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import busfilter.SearchFilterBusFragment;

@OriginatingElement(
    topLevelClass = SearchFilterBusFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface SearchFilterBusFragment_GeneratedInjector {
  /**
   * Receives the instance whose annotated injection points the component fills.
   */
  void injectSearchFilterBusFragment(SearchFilterBusFragment searchFilterBusFragment);
}
