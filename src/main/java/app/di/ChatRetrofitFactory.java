/*
 * Returns the chat Retrofit that NetworkModule.INSTANCE builds from the given Gson and
 * OkHttpClient, and throws NullPointerException on a null result.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class ChatRetrofitFactory implements Factory {
    public static Retrofit provideChatRetrofit(Gson gson, OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChatRetrofit(gson, client));
    }
}
