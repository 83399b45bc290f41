/*
 * Adds to the fragment component a members-injection method for NewMenuFragment, which is imported
 * from the menu package and not declared here.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.menu;

import menu.NewMenuFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of NewMenuFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = NewMenuFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NewMenuFragment_GeneratedInjector {
  void injectNewMenuFragment(NewMenuFragment newMenuFragment);
}
