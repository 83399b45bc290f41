/*
 * Hilt entry point that injects fields into SearchFilterTruckFragment.
 */
package com.cyrabex.buyer.ui.fragment.search.truck.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import searchtruckfilter.SearchFilterTruckFragment;

/**
 * Installed in FragmentComponent, so each fragment instance has its own component and scoped
 * bindings.
 */
@OriginatingElement(
        topLevelClass = SearchFilterTruckFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFilterTruckFragment_GeneratedInjector {
  /**
   * Called on attach, before injected fields are read.
   */
  void injectSearchFilterTruckFragment(
      SearchFilterTruckFragment searchFilterTruckFragment);
}
