/*
 * Hilt entry point added to the fragment component, letting it inject dependencies into
 * SearchBusDetailFragment, the class named in @OriginatingElement.
 */
package com.cyrabex.buyer.ui.fragment.search.bus.detail;

import busdetail.SearchBusDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchBusDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface SearchBusDetailFragment_GeneratedInjector {
  /**
   * Implemented by the component; sets the annotated fields and methods on the instance.
   */
  void injectSearchBusDetailFragment(SearchBusDetailFragment searchBusDetailFragment);
}
