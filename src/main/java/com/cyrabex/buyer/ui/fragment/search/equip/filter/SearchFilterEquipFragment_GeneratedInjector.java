/*
 * Hilt entry point through which SearchFilterEquipFragment gets its fields injected.
 */
package com.cyrabex.buyer.ui.fragment.search.equip.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import searchequipfilter.SearchFilterEquipFragment;

/**
 * Installed in FragmentComponent, so each fragment instance is injected from its own
 * fragment-scoped component.
 */
@OriginatingElement(
        topLevelClass = SearchFilterEquipFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFilterEquipFragment_GeneratedInjector {
  void injectSearchFilterEquipFragment(
      SearchFilterEquipFragment searchFilterEquipFragment);
}
