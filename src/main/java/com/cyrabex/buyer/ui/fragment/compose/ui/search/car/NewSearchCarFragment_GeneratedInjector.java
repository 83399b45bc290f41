/*
 * @OriginatingElement names NewSearchCarFragment as the class this interface belongs to, and
 * @InstallIn puts its injection method on the fragment component.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.car;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.searchcar.NewSearchCarFragment;

/**
 * Lets the fragment component inject NewSearchCarFragment; the fragment class lives in another
 * package, which is why it is imported.
 */
@OriginatingElement(
    topLevelClass = NewSearchCarFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NewSearchCarFragment_GeneratedInjector {
  void injectNewSearchCarFragment(NewSearchCarFragment newSearchCarFragment);
}
