/*
 * Lets the fragment component, which implements this interface through @InstallIn, fill the
 * @Inject members of MyInfoWithDrawFragment, a class that lives in app.myinfo.delegates.
 */
package com.cyrabex.buyer.ui.fragment.myinfo;

import app.myinfo.delegates.MyInfoWithDrawFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of MyInfoWithDrawFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = MyInfoWithDrawFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MyInfoWithDrawFragment_GeneratedInjector {
  /**
   * Must run before any injected field is read; Dagger matches this method by its parameter type,
   * not by its name.
   */
  void injectMyInfoWithDrawFragment(MyInfoWithDrawFragment myInfoWithDrawFragment);
}
