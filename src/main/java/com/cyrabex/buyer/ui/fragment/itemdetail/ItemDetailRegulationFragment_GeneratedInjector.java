/*
 * Lets the fragment component inject ItemDetailRegulationFragment: @InstallIn places this Hilt
 * entry point in that component and @OriginatingElement records the class it serves.
 */
package com.cyrabex.buyer.ui.fragment.itemdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import itemdetail.ItemDetailRegulationFragment;

@OriginatingElement(
    topLevelClass = ItemDetailRegulationFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface ItemDetailRegulationFragment_GeneratedInjector {
  /**
   * Fills the instance's annotated members from the fragment component's bindings.
   */
  void injectItemDetailRegulationFragment(
      ItemDetailRegulationFragment itemDetailRegulationFragment);
}
