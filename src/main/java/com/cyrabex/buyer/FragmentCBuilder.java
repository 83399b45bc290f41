/*
 * Collects the three enclosing components through the constructor and a required fragment through
 * the fluent setter, then builds a FragmentCImpl. Only the components are handed on, so the
 * fragment serves only as a presence check in build().
 */
package com.cyrabex.buyer;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class FragmentCBuilder implements WiniBuyerApplication_HiltComponents$FragmentC$Builder {
  public final ApplicationComponentImpl singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public final ActivityComponentImpl activityCImpl;

  public Fragment fragment;

  public FragmentCBuilder(ApplicationComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public FragmentCBuilder fragment(Fragment fragment) {
    // A null fragment fails here, at set time, instead of surfacing later in build().
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentInjectorComponent build() {
    // Throws if fragment(...) was never called.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}
