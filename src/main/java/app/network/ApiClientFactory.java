/*
 * Dagger factory for ApiClient: get() asks both providers for their dependencies on every call and
 * builds a new ApiClient, with no caching here. create wraps the providers for a component, while
 * newInstance builds directly from values already in hand.
 */
package app.network;

import app.di2.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<ApiClient> {
   public final Provider<AppConfig> configProvider;
   public final Provider<DeviceInfo> deviceInfoProvider;

   public ApiClientFactory(Provider<AppConfig> configProvider, Provider<DeviceInfo> deviceInfoProvider) {
      this.configProvider = configProvider;
      this.deviceInfoProvider = deviceInfoProvider;
   }

   public ApiClient get() {
      return newInstance((AppConfig)this.configProvider.get(), (DeviceInfo)this.deviceInfoProvider.get());
   }

   public static ApiClientFactory create(Provider<AppConfig> configProvider, Provider<DeviceInfo> deviceInfoProvider) {
      return new ApiClientFactory(configProvider, deviceInfoProvider);
   }

   /**
    * No null checks here; the arguments go straight to the ApiClient constructor.
    */
   public static ApiClient newInstance(AppConfig config, DeviceInfo deviceInfo) {
      return new ApiClient(config, deviceInfo);
   }
}
