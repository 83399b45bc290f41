/*
 * Builds the activity-retained component for one application component, requiring a
 * SavedStateHandleHolder to be supplied first.
 */
package com.cyrabex.buyer;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ActivityRetainedComponentBuilderImpl implements WiniBuyerApplication_HiltComponents$ActivityRetainedC$Builder {
  public final ApplicationComponentImpl applicationComponent;

  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedComponentBuilderImpl(ApplicationComponentImpl applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    // A null holder is rejected at once.
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public ActivityRetainedInjectorComponent build() {
    // Fails when savedStateHandleHolder() was skipped; the holder is checked but not passed on,
    // since the component takes only the application component.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityRetainedComponentImpl(applicationComponent);
  }
}
