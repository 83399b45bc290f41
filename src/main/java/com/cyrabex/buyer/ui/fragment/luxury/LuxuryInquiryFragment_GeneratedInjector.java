/*
 * Lets the fragment component, which implements this interface through @InstallIn, fill the
 * @Inject members of LuxuryInquiryFragment, a class that lives in app.luxury.
 */
package com.cyrabex.buyer.ui.fragment.luxury;

import app.luxury.LuxuryInquiryFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of LuxuryInquiryFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = LuxuryInquiryFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LuxuryInquiryFragment_GeneratedInjector {
  /**
   * Must run before any injected field is read; Dagger matches this method by its parameter type,
   * not by its name.
   */
  void injectLuxuryInquiryFragment(LuxuryInquiryFragment luxuryInquiryFragment);
}
