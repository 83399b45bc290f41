/*
 * Hilt entry point installed into the fragment component; its method performs member injection on
 * a SearchCarDetailFragment using that component's bindings.
 */
package com.cyrabex.buyer.ui.fragment.search.car.detail;

import cardetail.SearchCarDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchCarDetailFragment.class
)
@GeneratedEntryPoint
public interface SearchCarDetailFragment_GeneratedInjector {
  /**
   * Injected fields of the passed fragment stay unset until this runs.
   */
  void injectSearchCarDetailFragment(SearchCarDetailFragment searchCarDetailFragment);
}
