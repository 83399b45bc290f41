/*
 * Dagger factory that builds an OkHttpClient by passing a RequestHeaders from its provider into
 * the module's okHttpClient method. Each get call fetches the headers first and then builds the
 * client.
 */
package app.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {

    public final Provider<RequestHeaders> headersProvider;

    public final NetworkModule module;

    @Override // javax.inject.Provider
    public OkHttpClient get() {
        return okHttpClient(this.module, this.headersProvider.get());
    }

    public OkHttpClientFactory(NetworkModule networkModule, Provider<RequestHeaders> provider) {
        this.module = networkModule;
        this.headersProvider = provider;
    }

    public static OkHttpClientFactory create(NetworkModule networkModule, Provider<RequestHeaders> provider) {
        return new OkHttpClientFactory(networkModule, provider);
    }

    public static OkHttpClient okHttpClient(NetworkModule networkModule, RequestHeaders headers) {
        // A null from the module becomes a NullPointerException here instead of reaching callers.
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(networkModule.okHttpClient(headers));
    }
}
