/*
 * Hilt entry point the fragment component implements; its method fills the @Inject members of a
 * SavedItemListTabFragment from that component's bindings.
 */
package com.cyrabex.buyer.ui.fragment.save;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SavedItemListTabFragment.class
)
@GeneratedEntryPoint
public interface SavedItemListTabFragment_GeneratedInjector {
  /**
   * The fragment's injected fields are unset before this.
   */
  void injectSavedItemListTabFragment(SavedItemListTabFragment savedItemListTabFragment);
}
