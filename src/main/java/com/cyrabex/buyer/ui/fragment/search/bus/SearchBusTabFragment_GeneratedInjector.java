/*
 * Installs a Hilt entry point in the fragment component so that SearchBusTabFragment instances can
 * have their annotated members injected.
 */
package com.cyrabex.buyer.ui.fragment.search.bus;

import searchbus.SearchBusTabFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchBusTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface SearchBusTabFragment_GeneratedInjector {
  /**
   * The component implements this and applies its bindings to the argument.
   */
  void injectSearchBusTabFragment(SearchBusTabFragment searchBusTabFragment);
}
