/*
 * Dagger factory for Retrofit's Moshi converter: get() takes a Moshi from its provider and hands
 * it to NetworkModule.moshiConverterFactory, so the converter is built on whichever Moshi the
 * graph supplies.
 */
package app.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class MoshiConverterProviderFactory implements Factory<MoshiConverterFactory> {
   public final NetworkModule module;
   public final Provider<Moshi> moshiProvider;

   public MoshiConverterProviderFactory(NetworkModule module, Provider<Moshi> moshiProvider) {
      this.module = module;
      this.moshiProvider = moshiProvider;
   }

   public MoshiConverterFactory get() {
      return moshiConverterFactory(this.module, (Moshi)this.moshiProvider.get());
   }

   public static MoshiConverterProviderFactory create(NetworkModule module, Provider<Moshi> moshiProvider) {
      return new MoshiConverterProviderFactory(module, moshiProvider);
   }

   public static MoshiConverterFactory moshiConverterFactory(NetworkModule module, Moshi moshi) {
      // A null from the module method raises NullPointerException instead of reaching Retrofit.
      return Preconditions.checkNotNullFromProvides(module.moshiConverterFactory(moshi));
   }
}
