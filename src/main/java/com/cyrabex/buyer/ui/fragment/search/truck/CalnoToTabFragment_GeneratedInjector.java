package com.cyrabex.buyer.ui.fragment.search.truck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import calnoto.CalnoToTabFragment;

/**
 * Hilt entry point installed in FragmentComponent, so each CalnoToTabFragment instance
 * receives field injection from its own fragment-scoped component.
 */
@OriginatingElement(
        topLevelClass = CalnoToTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalnoToTabFragment_GeneratedInjector {
  /**
   * Called by Hilt's generated base for CalnoToTabFragment during attach, before the
   * fragment's injected fields are read.
   */
  void injectCalnoToTabFragment(
      CalnoToTabFragment calnoToTabFragment);
}
