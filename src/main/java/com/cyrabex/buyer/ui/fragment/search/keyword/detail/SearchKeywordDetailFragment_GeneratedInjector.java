/*
 * Hilt entry point giving SearchKeywordDetailFragment field injection from a fragment-scoped
 * component.
 */
package com.cyrabex.buyer.ui.fragment.search.keyword.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import searchkeyworddetail.SearchKeywordDetailFragment;

@OriginatingElement(
        topLevelClass = SearchKeywordDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchKeywordDetailFragment_GeneratedInjector {
  /**
   * Hilt's base class calls this during attach, ahead of any read of the fragment's injected
   * fields.
   */
  void injectSearchKeywordDetailFragment(
      SearchKeywordDetailFragment searchKeywordDetailFragment);
}
