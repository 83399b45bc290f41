/*
 * Declares the method through which Hilt's fragment component fills the @Inject fields of
 * app.detail.ui.ItemDetailFragment.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail;

import app.detail.ui.ItemDetailFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of ItemDetailFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = ItemDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NewItemDetailFragment_GeneratedInjector {
  /**
   * The parameter type decides which fragment is injected: it is ItemDetailFragment, whatever the
   * method name says.
   */
  void injectNewItemDetailFragment(ItemDetailFragment newItemDetailFragment);
}
