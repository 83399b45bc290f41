/*
 * Adds to the fragment component a members-injection method for MenuFragment, a class imported
 * from the menu package rather than declared here.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.menu;

import menu.MenuFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of MenuFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = MenuFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MenuFragment_GeneratedInjector {
  /**
   * Fills the injected members of a fragment that already exists.
   */
  void injectMenuFragment(MenuFragment menuFragment);
}
