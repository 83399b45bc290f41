/*
 * Adds to the fragment component a members-injection method for SearchBusFragment, a class
 * imported from app.search.bus rather than declared here.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.bus;

import app.search.bus.SearchBusFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of SearchBusFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = SearchBusFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SearchBusFragment_GeneratedInjector {
  /**
   * Fills the injected members of an existing fragment; nothing is constructed.
   */
  void injectSearchBusFragment(SearchBusFragment searchBusFragment);
}
