/*
 * @OriginatingElement names NewSearchFragment as the class this interface exists for, and
 * @InstallIn puts its method on the fragment component.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.search.NewSearchFragment;

/**
 * Lets the fragment component inject NewSearchFragment; the fragment class lives in another package, which
 * is why it is imported.
 */
@OriginatingElement(
    topLevelClass = NewSearchFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NewSearchFragment_GeneratedInjector {
  void injectNewSearchFragment(NewSearchFragment fragment);
}
