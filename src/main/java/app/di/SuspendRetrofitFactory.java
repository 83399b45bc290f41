/*
 * Returns the Retrofit that NetworkModule.INSTANCE.provideSuspendRetrofit builds from the given
 * Gson and OkHttpClient, and rejects null.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class SuspendRetrofitFactory implements Factory {
    public static Retrofit provideSuspendRetrofit(Gson gson, OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSuspendRetrofit(gson, client));
    }
}
