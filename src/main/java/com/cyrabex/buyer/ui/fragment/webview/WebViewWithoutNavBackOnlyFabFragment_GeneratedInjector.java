/*
 * Lets the fragment component, which implements this interface through @InstallIn, fill the
 * @Inject members of WebViewFragment from app.webview.
 */
package com.cyrabex.buyer.ui.fragment.webview;

import app.webview.WebViewFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of WebViewFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = WebViewFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WebViewWithoutNavBackOnlyFabFragment_GeneratedInjector {
  /**
   * The interface and method use the WebViewWithoutNavBackOnlyFabFragment name, but Dagger matches
   * the method by its WebViewFragment parameter type, so that class is the one injected.
   */
  void injectWebViewWithoutNavBackOnlyFabFragment(WebViewFragment webViewWithoutNavBackOnlyFabFragment);
}
