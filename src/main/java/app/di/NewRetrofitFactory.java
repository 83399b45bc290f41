/*
 * Returns the Retrofit that NetworkModule.INSTANCE.provideNewRetrofit builds from the given Gson
 * and OkHttpClient, and throws on null.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class NewRetrofitFactory implements Factory {
    public static Retrofit provideNewRetrofit(Gson gson, OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNewRetrofit(gson, client));
    }
}
