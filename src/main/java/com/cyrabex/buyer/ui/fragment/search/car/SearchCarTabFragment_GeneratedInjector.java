/*
 * Hilt entry point that lets each SearchCarTabFragment receive field injection.
 */
package com.cyrabex.buyer.ui.fragment.search.car;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import searchcar.SearchCarTabFragment;

@OriginatingElement(
        topLevelClass = SearchCarTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchCarTabFragment_GeneratedInjector {
  /**
   * Hilt's base class calls this during attach, before any injected field of the fragment is read.
   */
  void injectSearchCarTabFragment(
      SearchCarTabFragment searchCarTabFragment);
}
