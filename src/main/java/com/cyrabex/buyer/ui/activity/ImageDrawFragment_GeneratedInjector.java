/*
 * Hilt entry point installed in the fragment component, through which that component injects
 * dependencies into ImageDrawFragment instances.
 */
package com.cyrabex.buyer.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import imagedraw.ImageDrawFragment;

@OriginatingElement(
    topLevelClass = ImageDrawFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface ImageDrawFragment_GeneratedInjector {
  /**
   * The component implements this method and sets the annotated injection points on the given
   * instance.
   */
  void injectImageDrawFragment(ImageDrawFragment imageDrawFragment);
}
