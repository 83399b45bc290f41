/*
 * Declares the method through which Hilt's fragment component, one per fragment instance, fills
 * the @Inject fields of NewHomeFragment.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.home;

import app.home.NewHomeFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of NewHomeFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = NewHomeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NewHomeFragment_GeneratedInjector {
  /**
   * Writes into the fragment it receives, so it must be the attached fragment itself.
   */
  void injectNewHomeFragment(NewHomeFragment newHomeFragment);
}
