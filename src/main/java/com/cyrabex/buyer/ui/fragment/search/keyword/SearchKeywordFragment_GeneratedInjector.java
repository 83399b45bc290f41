/*
 * Hilt entry point that supplies field injection to SearchKeywordFragment.
 */
package com.cyrabex.buyer.ui.fragment.search.keyword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import searchkeyword.SearchKeywordFragment;

@OriginatingElement(
        topLevelClass = SearchKeywordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchKeywordFragment_GeneratedInjector {
  /**
   * Hilt's base class for the fragment calls this during attach, so its injected fields are set
   * before use.
   */
  void injectSearchKeywordFragment(
      SearchKeywordFragment searchKeywordFragment);
}
