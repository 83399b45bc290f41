package com.cyrabex.buyer.ui.fragment.search.equip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import renbenor.RenbeNorTabFragment;

/**
 * Hilt entry point installed in FragmentComponent, so each RenbeNorTabFragment instance
 * receives field injection from its own fragment-scoped component.
 */
@OriginatingElement(
        topLevelClass = RenbeNorTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RenbeNorTabFragment_GeneratedInjector {
  /**
   * Called by Hilt's generated base for RenbeNorTabFragment during attach, before the
   * fragment's injected fields are read.
   */
  void injectRenbeNorTabFragment(
      RenbeNorTabFragment renbeNorTabFragment);
}
