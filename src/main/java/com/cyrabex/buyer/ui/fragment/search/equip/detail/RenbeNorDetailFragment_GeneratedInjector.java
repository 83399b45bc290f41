package com.cyrabex.buyer.ui.fragment.search.equip.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import searchequipdetail.RenbeNorDetailFragment;

/**
 * Hilt entry point installed in FragmentComponent, so each RenbeNorDetailFragment instance
 * receives field injection from its own fragment-scoped component.
 */
@OriginatingElement(
        topLevelClass = RenbeNorDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RenbeNorDetailFragment_GeneratedInjector {
  /**
   * Called by Hilt's generated base for RenbeNorDetailFragment during attach, before any of the
   * fragment's injected fields are read.
   */
  void injectRenbeNorDetailFragment(
      RenbeNorDetailFragment renbeNorDetailFragment);
}
