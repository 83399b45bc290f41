/*
 * Hilt entry point added to the fragment component so the component can supply the injected
 * members of VideoPlayerFragment.
 */
package com.cyrabex.buyer.ui.fragment.itemdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import itemdetail.VideoPlayerFragment;

@OriginatingElement(
    topLevelClass = VideoPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface VideoPlayerFragment_GeneratedInjector {
  /**
   * Implemented by the component and applied to the instance passed in.
   */
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
