/*
 * Dagger factory for the cache directory File: get() pulls a Context from its provider and
 * delegates to NetworkModule.cacheDir on each call.
 */
package app.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class CacheDirFactory implements Factory<File> {
   public final NetworkModule module;
   public final Provider<Context> contextProvider;

   public CacheDirFactory(NetworkModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public File get() {
      return cacheDir(this.module, (Context)this.contextProvider.get());
   }

   public static CacheDirFactory create(NetworkModule module, Provider<Context> contextProvider) {
      return new CacheDirFactory(module, contextProvider);
   }

   public static File cacheDir(NetworkModule module, Context context) {
      // Throws NullPointerException if module.cacheDir returns null, so a null File never leaves
      // this factory.
      return Preconditions.checkNotNullFromProvides(module.cacheDir(context));
   }
}
