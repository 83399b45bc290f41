package com.cyrabex.buyer.ui.fragment.compose.ui.search.equip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import renbenor.NewRenbeNorFragment;

/**
 * Lets the fragment component inject NewRenbeNorFragment; fragment-scoped and activity-scoped
 * bindings both reach it through FragmentComponent.
 */
@OriginatingElement(
    topLevelClass = NewRenbeNorFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NewRenbeNorFragment_GeneratedInjector {
  void injectNewRenbeNorFragment(NewRenbeNorFragment newRenbeNorFragment);
}
