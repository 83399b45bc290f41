/*
 * Injects the messaging service with a use case taken from the singleton component. There are no
 * other service types.
 */
package com.cyrabex.buyer;

import app.push.WiniFirebaseMessagingService_MembersInjector;
import com.cyrabex.buyer.network.service.WiniFirebaseMessagingService;

public final class ServiceCImpl extends ServiceInjectorComponent {
  public final ApplicationComponentImpl singletonCImpl;

  public ServiceCImpl(ApplicationComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public void injectWiniFirebaseMessagingService(WiniFirebaseMessagingService service) {
    // Calls get() on the singleton's provider each time a service instance is injected, then hands
    // the result to the generated members injector, which sets it on the service.
    WiniFirebaseMessagingService_MembersInjector.injectGetDSIsAccessAgreeUseCase(service, singletonCImpl.getDSIsAccessAgreeUseCaseProvider.get());
  }
}
