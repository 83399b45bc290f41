/*
 * Adds a Hilt entry point to the fragment component so the component can fill the injected members
 * of MembershipReminderDialog.
 */
package com.cyrabex.buyer.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import membership.MembershipReminderDialog;

@OriginatingElement(
    topLevelClass = MembershipReminderDialog.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface MembershipReminderDialog_GeneratedInjector {
  /**
   * Takes the dialog instance whose annotated fields and methods receive bindings from the
   * fragment component.
   */
  void injectMembershipReminderDialog(MembershipReminderDialog membershipReminderDialog);
}
