/*
 * Installs a Hilt entry point in the fragment component so that ItemDetailFAQFragment can have its
 * annotated members injected from that component.
 */
package com.cyrabex.buyer.ui.fragment.itemdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import itemdetail.ItemDetailFAQFragment;

@OriginatingElement(
    topLevelClass = ItemDetailFAQFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface ItemDetailFAQFragment_GeneratedInjector {
  /**
   * The component's implementation populates the given instance.
   */
  void injectItemDetailFAQFragment(ItemDetailFAQFragment itemDetailFAQFragment);
}
