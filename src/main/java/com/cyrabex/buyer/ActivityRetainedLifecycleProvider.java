/*
 * Supplies the ActivityRetainedLifecycle by delegating to Hilt's lifecycle module factory; it does
 * no caching itself, and ActivityRetainedComponentImpl wraps it in DoubleCheck.
 */
package com.cyrabex.buyer;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider<ActivityRetainedLifecycle> {
  @Override
  public ActivityRetainedLifecycle get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
