/*
 * Dagger factory for OkHttpClient: get() obtains an ApiClient and the cache directory from their
 * providers, then lets NetworkModule.okHttpClient build the client from them. Each call to get()
 * repeats both lookups and asks the module for another client.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
   public final NetworkModule module;
   public final Provider<ApiClient> clientProvider;
   public final Provider<File> cacheDirProvider;

   public OkHttpClientFactory(NetworkModule module, Provider<ApiClient> clientProvider, Provider<File> cacheDirProvider) {
      this.module = module;
      this.clientProvider = clientProvider;
      this.cacheDirProvider = cacheDirProvider;
   }

   public OkHttpClient get() {
      // ApiClient is requested before the cache directory; unscoped providers would build each
      // anew here.
      return okHttpClient(this.module, (ApiClient)this.clientProvider.get(), (File)this.cacheDirProvider.get());
   }

   public static OkHttpClientFactory create(NetworkModule module, Provider<ApiClient> clientProvider, Provider<File> cacheDirProvider) {
      return new OkHttpClientFactory(module, clientProvider, cacheDirProvider);
   }

   public static OkHttpClient okHttpClient(NetworkModule module, ApiClient client, File cacheDir) {
      // A null from the module method becomes NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.okHttpClient(client, cacheDir));
   }
}
