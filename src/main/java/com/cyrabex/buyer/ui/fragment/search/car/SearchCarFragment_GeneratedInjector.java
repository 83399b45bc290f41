/*
 * Hilt entry point added to the fragment component, through which a SearchCarFragment gets its
 * @Inject members from bindings that component can see.
 */
package com.cyrabex.buyer.ui.fragment.search.car;

import carsearch.SearchCarFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchCarFragment.class
)
@GeneratedEntryPoint
public interface SearchCarFragment_GeneratedInjector {
  /**
   * Before this call, the fragment's injected fields hold nothing.
   */
  void injectSearchCarFragment(SearchCarFragment searchCarFragment);
}
