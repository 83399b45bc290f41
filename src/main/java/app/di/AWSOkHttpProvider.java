/*
 * Supplies the AWS OkHttpClient by delegating to NetworkModule, and throws if that @Provides
 * method returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public abstract class AWSOkHttpProvider implements Factory<OkHttpClient> {
  public static OkHttpClient provideAWSOkHttp() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAWSOkHttp());
  }
}
