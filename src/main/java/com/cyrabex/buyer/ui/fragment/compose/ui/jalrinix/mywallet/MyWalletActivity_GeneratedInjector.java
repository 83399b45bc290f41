/*
 * Adds to the activity component a members-injection method for MyWalletActivity, which is not
 * imported, so Java resolves it in this same package.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of MyWalletActivity, installed in the activity
 * component (ActivityInjectorComponent extends it; the Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = MyWalletActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MyWalletActivity_GeneratedInjector {
  /**
   * Fills the injected members of an activity that already exists; nothing new is constructed.
   */
  void injectMyWalletActivity(MyWalletActivity myWalletActivity);
}
