/*
 * Builds a service component: the service instance is mandatory but only checked, and the
 * resulting ServiceCImpl receives just the singleton component.
 */
package com.cyrabex.buyer;

import android.app.Service;

import dagger.internal.Preconditions;

public final class ServiceCBuilder implements WiniBuyerApplication_HiltComponents$ServiceC$Builder {
  public final ApplicationComponentImpl singletonCImpl;

  public Service service;

  public ServiceCBuilder(ApplicationComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ServiceCBuilder service(Service service) {
    // Rejects null immediately, so a missing service fails here and not later in build().
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceInjectorComponent build() {
    // Throws if service(...) was never called before build().
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceCImpl(singletonCImpl);
  }
}
