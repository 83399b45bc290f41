/*
 * Exposes member injection for ItemDetailAllImageFragment by installing this Hilt entry point in
 * the fragment component, whose bindings supply the injected values.
 */
package com.cyrabex.buyer.ui.fragment.itemdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import itemdetail.ItemDetailAllImageFragment;

@OriginatingElement(
    topLevelClass = ItemDetailAllImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface ItemDetailAllImageFragment_GeneratedInjector {
  /**
   * Receives the instance whose annotated members the component sets.
   */
  void injectItemDetailAllImageFragment(ItemDetailAllImageFragment itemDetailAllImageFragment);
}
