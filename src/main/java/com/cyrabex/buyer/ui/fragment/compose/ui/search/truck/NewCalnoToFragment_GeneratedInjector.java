package com.cyrabex.buyer.ui.fragment.compose.ui.search.truck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import calnoto.NewCalnoToFragment;

/**
 * Lets the fragment component inject NewCalnoToFragment; only bindings visible to
 * FragmentComponent or its parents can be injected.
 */
@OriginatingElement(
    topLevelClass = NewCalnoToFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NewCalnoToFragment_GeneratedInjector {
  void injectNewCalnoToFragment(NewCalnoToFragment newCalnoToFragment);
}
