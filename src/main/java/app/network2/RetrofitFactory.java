/*
 * Dagger factory that assembles a Retrofit from three provided inputs: a base URL string, an
 * OkHttpClient and a MoshiConverterFactory, all handed to the module's retrofit method. The client
 * and converter types are the ones OkHttpClientFactory and ConverterFactoryProvider produce.
 */
package app.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitFactory implements Factory<Retrofit> {

    public final Provider<String> baseUrlProvider;

    public final Provider<OkHttpClient> clientProvider;

    public final Provider<MoshiConverterFactory> converterFactoryProvider;

    public final NetworkModule module;

    public RetrofitFactory(NetworkModule networkModule, Provider<String> provider, Provider<OkHttpClient> provider2, Provider<MoshiConverterFactory> provider3) {
        this.module = networkModule;
        this.baseUrlProvider = provider;
        this.clientProvider = provider2;
        this.converterFactoryProvider = provider3;
    }

    @Override // javax.inject.Provider
    public Retrofit get() {
        // Java evaluates these arguments left to right, so the base URL is fetched first, and an
        // exception from one provider stops the later ones from being called.
        return retrofit(this.module, this.baseUrlProvider.get(), this.clientProvider.get(), this.converterFactoryProvider.get());
    }

    public static RetrofitFactory create(NetworkModule networkModule, Provider<String> provider, Provider<OkHttpClient> provider2, Provider<MoshiConverterFactory> provider3) {
        return new RetrofitFactory(networkModule, provider, provider2, provider3);
    }

    public static Retrofit retrofit(NetworkModule networkModule, String str, OkHttpClient okHttpClient, MoshiConverterFactory moshiConverterFactory) {
        // A null module result becomes a NullPointerException here rather than reaching callers.
        return (Retrofit) Preconditions.checkNotNullFromProvides(networkModule.retrofit(str, okHttpClient, moshiConverterFactory));
    }
}
