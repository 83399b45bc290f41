/*
 * Lets the fragment component, which implements this interface through @InstallIn, fill the
 * @Inject members of LuxuryHomeFragment from app.luxury.
 */
package com.cyrabex.buyer.ui.fragment.luxury;

import app.luxury.LuxuryHomeFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of LuxuryHomeFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = LuxuryHomeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LuxuryHomeFragment_GeneratedInjector {
  /**
   * Must run before any injected field is read; Dagger matches this method by its parameter type,
   * not by its name.
   */
  void injectLuxuryHomeFragment(LuxuryHomeFragment luxuryHomeFragment);
}
