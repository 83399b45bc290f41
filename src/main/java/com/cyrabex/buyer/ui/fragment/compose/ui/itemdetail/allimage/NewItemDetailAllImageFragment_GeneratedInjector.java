/*
 * Declares the method through which Hilt's fragment component fills the @Inject fields of
 * app.itemdetail.AllImageFragment.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.allimage;

import app.itemdetail.AllImageFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of AllImageFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = AllImageFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NewItemDetailAllImageFragment_GeneratedInjector {
  /**
   * The parameter type, AllImageFragment, decides what is injected. The method and interface names
   * do not.
   */
  void injectNewItemDetailAllImageFragment(AllImageFragment newItemDetailAllImageFragment);
}
