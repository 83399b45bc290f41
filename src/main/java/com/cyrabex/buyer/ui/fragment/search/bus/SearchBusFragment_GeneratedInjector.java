/*
 * Hilt entry point for SearchBusFragment; @InstallIn adds it to the fragment component, which
 * implements the injection method from its bindings.
 */
package com.cyrabex.buyer.ui.fragment.search.bus;

import app.search.bus.SearchBusFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchBusFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface SearchBusFragment_GeneratedInjector {
  /**
   * Fills the given instance's annotated members.
   */
  void injectSearchBusFragment(SearchBusFragment searchBusFragment);
}
