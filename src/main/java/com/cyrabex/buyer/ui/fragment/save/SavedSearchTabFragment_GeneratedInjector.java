/*
 * Adds a Hilt entry point to the fragment component that injects SavedSearchTabFragment, a class
 * resolved from this package without an import.
 */
package com.cyrabex.buyer.ui.fragment.save;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavedSearchTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface SavedSearchTabFragment_GeneratedInjector {
  /**
   * The component's implementation populates the instance's annotated members.
   */
  void injectSavedSearchTabFragment(SavedSearchTabFragment savedSearchTabFragment);
}
