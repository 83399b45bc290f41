/*
 * Declares the members-injection call for WiniFirebaseMessagingService. Being installed in
 * ServiceComponent, it is implemented by service-scoped components, not activity ones.
 */
package com.cyrabex.buyer.network.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of WiniFirebaseMessagingService, installed in the
 * service component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = WiniFirebaseMessagingService.class
)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface WiniFirebaseMessagingService_GeneratedInjector {
  void injectWiniFirebaseMessagingService(WiniFirebaseMessagingService winiFirebaseMessagingService);
}
