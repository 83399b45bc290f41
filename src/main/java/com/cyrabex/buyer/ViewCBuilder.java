/*
 * Builds an empty view component once a non-null view has been supplied. The view itself is never
 * used afterwards.
 */
package com.cyrabex.buyer;

import android.view.View;

import dagger.internal.Preconditions;

public final class ViewCBuilder implements WiniBuyerApplication_HiltComponents$ViewC$Builder {
  public View view;

  @Override
  public ViewCBuilder view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewInjectorComponent build() {
    // Throws if view(...) was never called.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewCImpl();
  }
}
