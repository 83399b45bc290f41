/*
 * Lets the fragment component, which implements this interface through @InstallIn, fill the
 * @Inject members of NotificationsFragment, a class that lives in app.notifications.ui.
 */
package com.cyrabex.buyer.ui.fragment.notifications;

import app.notifications.ui.NotificationsFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of NotificationsFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = NotificationsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NotificationsFragment_GeneratedInjector {
  /**
   * Must run before any injected field is read; Dagger matches this method by its parameter type,
   * not by its name.
   */
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
