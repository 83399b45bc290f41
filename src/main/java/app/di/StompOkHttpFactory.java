/*
 * Builds an OkHttpClient through NetworkModule.INSTANCE.provideStompOkHttp with the given
 * HeaderInterceptor, and rejects a null result.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public abstract class StompOkHttpFactory implements Factory {
    public static OkHttpClient provideStompOkHttp(HeaderInterceptor headerInterceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStompOkHttp(headerInterceptor));
    }
}
