/*
 * Hilt entry point installed in the activity component rather than a fragment one, so
 * InquiryActivity is injected from activity-level bindings.
 */
package com.cyrabex.buyer.ui.fragment.myinfo.inquiry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = InquiryActivity.class
)
@GeneratedEntryPoint
public interface InquiryActivity_GeneratedInjector {
  /**
   * Injected fields stay unset until this runs.
   */
  void injectInquiryActivity(InquiryActivity inquiryActivity);
}
