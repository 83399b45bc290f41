/*
 * Builds the per-activity injector component from an application component and a retained
 * component; the Activity must be set through activity() before build() may run.
 */
package com.cyrabex.buyer;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements WiniBuyerApplication_HiltComponents$ActivityC$Builder {
  public final ApplicationComponentImpl applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public Activity activity;

  public ActivityComponentBuilderImpl(ApplicationComponentImpl applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityComponentBuilderImpl activity(Activity activity) {
    // A null activity throws here at once, before build() is ever reached.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityInjectorComponent build() {
    // Throws if activity() was never called; the activity is checked but not passed on, since the
    // new component takes only the two parent components.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(applicationComponent, activityRetainedComponent);
  }
}
