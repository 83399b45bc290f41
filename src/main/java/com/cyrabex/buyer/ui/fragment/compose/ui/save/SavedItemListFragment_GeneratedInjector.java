/*
 * Adds to the fragment component a members-injection method for SavedItemListFragment, which is
 * imported from app.savedlist rather than declared in this package.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.save;

import app.savedlist.SavedItemListFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of SavedItemListFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = SavedItemListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SavedItemListFragment_GeneratedInjector {
  /**
   * Fills the injected members of an existing fragment; no new instance is made.
   */
  void injectSavedItemListFragment(SavedItemListFragment savedItemListFragment);
}
