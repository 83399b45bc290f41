/*
 * Hilt entry point, installed in the fragment component, through which that component injects
 * dependencies into SearchFragment.
 */
package com.cyrabex.buyer.ui.fragment.search;

import search.SearchFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface SearchFragment_GeneratedInjector {
  /**
   * Sets the annotated injection points on the instance passed in.
   */
  void injectSearchFragment(SearchFragment searchFragment);
}
