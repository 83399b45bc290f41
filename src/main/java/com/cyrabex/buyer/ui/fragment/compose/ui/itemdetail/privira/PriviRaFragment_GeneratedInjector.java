/*
 * Declares the method through which Hilt's per-fragment component fills the @Inject fields of
 * app.privira.PriviRaFragment.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.privira;

import app.privira.PriviRaFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of PriviRaFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = PriviRaFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PriviRaFragment_GeneratedInjector {
  /**
   * Writes into the fragment it receives, so the attached instance must be passed.
   */
  void injectPriviRaFragment(PriviRaFragment priviRaFragment);
}
