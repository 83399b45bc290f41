/*
 * Hilt entry point merged into the fragment component, letting a SearchFilterCarFragment receive
 * its @Inject members from that component's bindings.
 */
package com.cyrabex.buyer.ui.fragment.search.car.filter;

import carfilter.SearchFilterCarFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchFilterCarFragment.class
)
@GeneratedEntryPoint
public interface SearchFilterCarFragment_GeneratedInjector {
  /**
   * Until called, the given fragment's injected fields remain unset.
   */
  void injectSearchFilterCarFragment(SearchFilterCarFragment searchFilterCarFragment);
}
