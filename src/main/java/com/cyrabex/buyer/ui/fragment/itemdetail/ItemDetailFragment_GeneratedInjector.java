/*
 * Hilt entry point, scoped to the fragment component, used to inject dependencies into
 * ItemDetailFragment instances.
 */
package com.cyrabex.buyer.ui.fragment.itemdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import itemdetail.ItemDetailFragment;

@OriginatingElement(
    topLevelClass = ItemDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface ItemDetailFragment_GeneratedInjector {
  /**
   * Implemented by the component; sets the annotated injection points on the argument.
   */
  void injectItemDetailFragment(ItemDetailFragment itemDetailFragment);
}
