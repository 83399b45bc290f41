/*
 * Declares a Hilt entry point in the activity component through which that component injects a
 * MyChatsActivity.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.mychat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyChatsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyChatsActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members, so it must run before the activity reads them.
   */
  void injectMyChatsActivity(MyChatsActivity myChatsActivity);
}
