/*
 * Collects the ApplicationContextModule and builds the root ApplicationComponentImpl from it.
 */
package com.cyrabex.buyer;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

public final class ApplicationComponentBuilder {
  public ApplicationContextModule applicationContextModule;

  public ApplicationComponentBuilder applicationContextModule(
      ApplicationContextModule applicationContextModule) {
    // A null module is rejected immediately.
    this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
    return this;
  }

  public ApplicationInjectorComponent build() {
    // Throws if the module was never set, so the root component is never created without it.
    Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
    return new ApplicationComponentImpl(applicationContextModule);
  }
}
