/*
 * Adds to the fragment component a members-injection method for RenbeNorFragment, which is
 * imported from the renbenor package rather than declared here.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.equip;

import renbenor.RenbeNorFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of RenbeNorFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = RenbeNorFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RenbeNorFragment_GeneratedInjector {
  /**
   * Fills the injected members of an existing fragment; no instance is built.
   */
  void injectRenbeNorFragment(RenbeNorFragment renbeNorFragment);
}
