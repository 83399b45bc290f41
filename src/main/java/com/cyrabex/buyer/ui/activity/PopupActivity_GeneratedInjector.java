/*
 * Entry point that Hilt's activity component implements, so injecting a PopupActivity assigns its
 * @Inject members from activity-level bindings.
 */
package com.cyrabex.buyer.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PopupActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PopupActivity_GeneratedInjector {
  void injectPopupActivity(PopupActivity popupActivity);
}
