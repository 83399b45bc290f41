/*
 * Declares the members-injection call for ItemDetailScreenAct. The activity component implements
 * it, and the method's name and parameter type must stay as they are for callers that inject
 * through it.
 */
package com.cyrabex.buyer.compose.item_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of ItemDetailScreenAct, installed in the activity
 * component (ActivityInjectorComponent extends it; the Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = ItemDetailScreenAct.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ItemDetailScreenAct_GeneratedInjector {
  void injectItemDetailScreenAct(ItemDetailScreenAct itemDetailScreenAct);
}
