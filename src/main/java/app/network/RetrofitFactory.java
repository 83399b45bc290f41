/*
 * Dagger factory that assembles Retrofit: get() draws AppConfig, an OkHttpClient and a
 * MoshiConverterFactory from their providers and passes them to NetworkModule.retrofit. create
 * serves the component, which supplies the providers, and the static retrofit method lets callers
 * that already hold the values skip the providers.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import app.di2.AppConfig;

public final class RetrofitFactory implements Factory<Retrofit> {
   public final NetworkModule module;
   public final Provider<AppConfig> configProvider;
   public final Provider<OkHttpClient> okHttpClientProvider;
   public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

   public RetrofitFactory(
      NetworkModule module,
      Provider<AppConfig> configProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider
   ) {
      this.module = module;
      this.configProvider = configProvider;
      this.okHttpClientProvider = okHttpClientProvider;
      this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
   }

   public Retrofit get() {
      // Providers are queried in argument order: config, then HTTP client, then converter;
      // unscoped providers may build a new object on each query.
      return retrofit(
         this.module, (AppConfig)this.configProvider.get(), (OkHttpClient)this.okHttpClientProvider.get(), (MoshiConverterFactory)this.moshiConverterFactoryProvider.get()
      );
   }

   public static RetrofitFactory create(
      NetworkModule module,
      Provider<AppConfig> configProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider
   ) {
      return new RetrofitFactory(module, configProvider, okHttpClientProvider, moshiConverterFactoryProvider);
   }

   public static Retrofit retrofit(NetworkModule module, AppConfig config, OkHttpClient okHttpClient, MoshiConverterFactory moshiConverterFactory) {
      // checkNotNullFromProvides turns a null from the module into NullPointerException, so
      // callers never receive a null Retrofit.
      return Preconditions.checkNotNullFromProvides(module.retrofit(config, okHttpClient, moshiConverterFactory));
   }
}
