package com.cyrabex.buyer.ui.fragment.search.truck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.calnoto.CalnoToFragment;

/**
 * Hilt entry point installed in FragmentComponent, so each CalnoToFragment instance gets its
 * fields injected from its own fragment-scoped component.
 */
@OriginatingElement(
        topLevelClass = CalnoToFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalnoToFragment_GeneratedInjector {
  /**
   * Called by Hilt's generated base for CalnoToFragment during attach, before the fragment's
   * injected fields are read.
   */
  void injectCalnoToFragment(
      CalnoToFragment calnoToFragment);
}
