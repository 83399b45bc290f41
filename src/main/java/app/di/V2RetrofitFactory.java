/*
 * Returns the Retrofit that NetworkModule.INSTANCE.provideV2Retrofit builds from the given Gson
 * and OkHttpClient, and throws NullPointerException on null.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class V2RetrofitFactory implements Factory {
    public static Retrofit provideV2Retrofit(Gson gson, OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideV2Retrofit(gson, client));
    }
}
