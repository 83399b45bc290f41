/*
 * Sits between the application component and the activity components: it creates activity
 * component builders tied to itself and the application component, and holds one lazily created
 * ActivityRetainedLifecycle.
 */
package com.cyrabex.buyer;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedInjectorComponent {
  public final ApplicationComponentImpl applicationComponent;

  public final ActivityRetainedComponentImpl self;

  public final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponent) {
    this.self = this;
    this.applicationComponent = applicationComponent;
    // DoubleCheck makes the provider call the factory once and return that same lifecycle on every
    // later get().
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(applicationComponent, self);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedLifecycleProvider.get();
  }
}
