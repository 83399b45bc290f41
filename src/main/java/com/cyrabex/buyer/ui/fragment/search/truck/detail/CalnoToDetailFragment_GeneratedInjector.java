package com.cyrabex.buyer.ui.fragment.search.truck.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import searchtruckdetail.CalnoToDetailFragment;

/**
 * Hilt entry point installed in FragmentComponent, so each CalnoToDetailFragment instance
 * receives field injection from its own fragment-scoped component.
 */
@OriginatingElement(
        topLevelClass = CalnoToDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalnoToDetailFragment_GeneratedInjector {
  /**
   * Called by Hilt's generated base for CalnoToDetailFragment during attach, before any of the
   * fragment's injected fields are read.
   */
  void injectCalnoToDetailFragment(
      CalnoToDetailFragment calnoToDetailFragment);
}
