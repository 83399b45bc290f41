/*
 * Abstract Hilt service-scoped component. Its only injector is for the Firebase messaging service,
 * and it is created through the singleton component's service builder.
 */
package com.cyrabex.buyer;

import com.cyrabex.buyer.network.service.WiniFirebaseMessagingService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceInjectorComponent implements WiniFirebaseMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
}
