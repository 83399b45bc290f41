/*
 * Dagger factory for DeviceInfo, built from a Context and an AppConfig; get() fetches both from
 * their providers on each call and passes them to newInstance, which constructs a new DeviceInfo
 * each time.
 */
package app.network;

import android.content.Context;

import app.di2.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoFactory implements Factory<DeviceInfo> {
   public final Provider<Context> contextProvider;
   public final Provider<AppConfig> configProvider;

   public DeviceInfoFactory(Provider<Context> contextProvider, Provider<AppConfig> configProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
   }

   public DeviceInfo get() {
      return newInstance((Context)this.contextProvider.get(), (AppConfig)this.configProvider.get());
   }

   public static DeviceInfoFactory create(Provider<Context> contextProvider, Provider<AppConfig> configProvider) {
      return new DeviceInfoFactory(contextProvider, configProvider);
   }

   /**
    * Arguments are context then config, the reverse of the order ApiClientFactory.newInstance
    * uses.
    */
   public static DeviceInfo newInstance(Context context, AppConfig config) {
      return new DeviceInfo(context, config);
   }
}
