/*
 * Builder for the view-with-fragment component: view() rejects null and must be called before
 * build(). build() checks that a view was set, then returns a component that takes no arguments.
 */
package com.cyrabex.buyer;

import android.view.View;

import dagger.internal.Preconditions;

public final class ViewWithFragmentComponentBuilderImpl implements WiniBuyerApplication_HiltComponents$ViewWithFragmentC$Builder {
  public View view;

  @Override
  public ViewWithFragmentComponentBuilderImpl view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentInjectorComponent build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewWithFragmentComponentImpl();
  }
}
