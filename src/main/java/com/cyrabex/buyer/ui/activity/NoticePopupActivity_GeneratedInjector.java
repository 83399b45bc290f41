/*
 * Declares the single method through which Hilt's activity component fills the @Inject fields of
 * NoticePopupActivity.
 */
package com.cyrabex.buyer.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of NoticePopupActivity, installed in the activity
 * component (ActivityInjectorComponent extends it; the Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = NoticePopupActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface NoticePopupActivity_GeneratedInjector {
  /**
   * Writes into the activity it receives, so the live instance has to be passed in.
   */
  void injectNoticePopupActivity(NoticePopupActivity noticePopupActivity);
}
