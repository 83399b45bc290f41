/*
 * Dagger factory that builds a MoshiConverterFactory by passing a Moshi from its provider into the
 * module's moshiConverterFactory method. Each get call fetches the Moshi first, then delegates to
 * the static helper.
 */
package app.network2;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ConverterFactoryProvider implements Factory<MoshiConverterFactory> {

    public final Provider<Moshi> moshiProvider;

    public final NetworkModule module;

    @Override // javax.inject.Provider
    public MoshiConverterFactory get() {
        return moshiConverterFactory(this.module, this.moshiProvider.get());
    }

    public ConverterFactoryProvider(NetworkModule networkModule, Provider<Moshi> provider) {
        this.module = networkModule;
        this.moshiProvider = provider;
    }

    public static ConverterFactoryProvider create(NetworkModule networkModule, Provider<Moshi> provider) {
        return new ConverterFactoryProvider(networkModule, provider);
    }

    public static MoshiConverterFactory moshiConverterFactory(NetworkModule networkModule, Moshi moshi) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never receive null here.
        return (MoshiConverterFactory) Preconditions.checkNotNullFromProvides(networkModule.moshiConverterFactory(moshi));
    }
}
