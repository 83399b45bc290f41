/*
 * Dagger factory for Moshi with no provider inputs; get() calls NetworkModule.moshi each time, and
 * a null result triggers NullPointerException.
 */
package app.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<Moshi> {
   public final NetworkModule module;

   public MoshiFactory(NetworkModule module) {
      this.module = module;
   }

   public Moshi get() {
      return moshi(this.module);
   }

   public static MoshiFactory create(NetworkModule module) {
      return new MoshiFactory(module);
   }

   public static Moshi moshi(NetworkModule module) {
      return Preconditions.checkNotNullFromProvides(module.moshi());
   }
}
