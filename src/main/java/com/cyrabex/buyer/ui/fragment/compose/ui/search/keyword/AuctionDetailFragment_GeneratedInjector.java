/*
 * @OriginatingElement names AuctionDetailFragment as the class this interface belongs to, and
 * @InstallIn adds its method to the fragment component.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.search.ui.AuctionDetailFragment;

/**
 * Lets the fragment component inject AuctionDetailFragment; the fragment class lives in another package, which
 * is why it is imported.
 */
@OriginatingElement(
    topLevelClass = AuctionDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AuctionDetailFragment_GeneratedInjector {
  void injectAuctionDetailFragment(AuctionDetailFragment fragment);
}
