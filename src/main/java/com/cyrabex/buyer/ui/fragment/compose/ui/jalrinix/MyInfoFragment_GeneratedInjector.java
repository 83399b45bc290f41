/*
 * Gives the fragment component a members-injection method for MyInfoFragment, a class imported
 * from the jalrinix package rather than declared here.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix;

import jalrinix.MyInfoFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of MyInfoFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = MyInfoFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MyInfoFragment_GeneratedInjector {
  void injectMyInfoFragment(MyInfoFragment myInfoFragment);
}
