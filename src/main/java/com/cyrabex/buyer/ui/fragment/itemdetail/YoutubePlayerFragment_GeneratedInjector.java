/*
 * Installs a Hilt entry point in the fragment component, giving that component a method to inject
 * dependencies into YoutubePlayerFragment.
 */
package com.cyrabex.buyer.ui.fragment.itemdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import itemdetail.YoutubePlayerFragment;

@OriginatingElement(
    topLevelClass = YoutubePlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface YoutubePlayerFragment_GeneratedInjector {
  /**
   * Sets the annotated fields and methods of the given instance.
   */
  void injectYoutubePlayerFragment(YoutubePlayerFragment youtubePlayerFragment);
}
