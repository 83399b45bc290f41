/*
 * Hilt entry point installed in the fragment component so SaveFragment can receive its injected
 * dependencies.
 */
package com.cyrabex.buyer.ui.fragment.save;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import save.SaveFragment;

@OriginatingElement(
    topLevelClass = SaveFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface SaveFragment_GeneratedInjector {
  /**
   * Implemented by the component and sets the annotated members of the argument.
   */
  void injectSaveFragment(SaveFragment saveFragment);
}
