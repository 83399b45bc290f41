/*
 * Builds an OkHttpClient through NetworkModule.INSTANCE.provideV2OkHttp with the given
 * LocalizedHeaderInterceptor, and throws on a null result.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public abstract class V2OkHttpFactory implements Factory {
    public static OkHttpClient provideV2OkHttp(LocalizedHeaderInterceptor localizedHeaderInterceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideV2OkHttp(localizedHeaderInterceptor));
    }
}
