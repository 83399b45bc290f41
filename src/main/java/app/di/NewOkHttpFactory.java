/*
 * Builds an OkHttpClient through NetworkModule.INSTANCE.provideNewOkHttp with the given
 * AuthHeaderInterceptor, and rejects null results.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public abstract class NewOkHttpFactory implements Factory {
    public static OkHttpClient provideNewOkHttp(AuthHeaderInterceptor authHeaderInterceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNewOkHttp(authHeaderInterceptor));
    }
}
