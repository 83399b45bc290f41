/*
 * Builds the view-model component from the singleton and activity-retained components held from
 * construction. Before build() both a SavedStateHandle and a ViewModelLifecycle must be set
 * through the fluent setters, each rejecting null. Neither value reaches ViewModelComponentImpl,
 * so they only serve as required checks.
 */
package com.cyrabex.buyer;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

public final class ViewModelCBuilder implements WiniBuyerApplication_HiltComponents$ViewModelC$Builder {
  public final ApplicationComponentImpl singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilder(ApplicationComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    // Null is rejected at set time, not deferred to build().
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelInjectorComponent build() {
    // Checked before the lifecycle, so if both are missing the error names SavedStateHandle.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    // Only the two components are passed on. The handle and lifecycle set above stay on this
    // builder.
    return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl);
  }
}
