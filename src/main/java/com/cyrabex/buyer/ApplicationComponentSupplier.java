/*
 * Builds the application-wide component on demand: each get() makes a new one whose context module
 * wraps the stored application, so any caching is up to the caller.
 */
package com.cyrabex.buyer;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ApplicationComponentSupplier implements ComponentSupplier {
  public final WiniBuyerApplicationBase application;

  public ApplicationComponentSupplier(WiniBuyerApplicationBase application) {
    this.application = application;
  }

  @Override
  public Object get() {
    return DaggerApplicationComponent.builder()
        .applicationContextModule(new ApplicationContextModule(application))
        .build();
  }
}
