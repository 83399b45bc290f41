/*
 * The interface and method names say NewSearchKeyword, but the parameter and originating element
 * are SearchKeywordFragment, which is the type that gets injected.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.search.ui.SearchKeywordFragment;

/**
 * Lets the fragment component inject SearchKeywordFragment; the fragment class lives in another package, which
 * is why it is imported.
 */
@OriginatingElement(
    topLevelClass = SearchKeywordFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NewSearchKeywordFragment_GeneratedInjector {
  /**
   * Fills the injected members of an existing SearchKeywordFragment.
   */
  void injectNewSearchKeywordFragment(SearchKeywordFragment fragment);
}
