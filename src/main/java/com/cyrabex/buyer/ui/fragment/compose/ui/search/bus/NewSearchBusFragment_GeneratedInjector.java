/*
 * Entry point installed in the fragment component; calling its one method on a
 * NewSearchBusFragment assigns that fragment's @Inject members from fragment-level and
 * parent-level bindings.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.bus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import searchbus.NewSearchBusFragment;

@OriginatingElement(
    topLevelClass = NewSearchBusFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NewSearchBusFragment_GeneratedInjector {
  void injectNewSearchBusFragment(NewSearchBusFragment newSearchBusFragment);
}
