/*
 * Adds to the fragment component a members-injection method for ChatFragment, a class imported
 * from app.ui.chat rather than declared here.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.mychat;

import app.ui.chat.ChatFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of ChatFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = ChatFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ChatFragment_GeneratedInjector {
  /**
   * Fills the injected members of an existing fragment; no new one is built.
   */
  void injectChatFragment(ChatFragment chatFragment);
}
