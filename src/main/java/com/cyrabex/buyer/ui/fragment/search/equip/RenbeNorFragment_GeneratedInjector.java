package com.cyrabex.buyer.ui.fragment.search.equip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import renbenor.RenbeNorFragment;

/**
 * Hilt entry point installed in FragmentComponent, so each RenbeNorFragment instance gets its
 * fields injected from its own fragment-scoped component.
 */
@OriginatingElement(
        topLevelClass = RenbeNorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RenbeNorFragment_GeneratedInjector {
  /**
   * Called by Hilt's generated base for RenbeNorFragment during attach, before the fragment's
   * injected fields are read.
   */
  void injectRenbeNorFragment(
      RenbeNorFragment renbeNorFragment);
}
