/*
 * Builds the auction Retrofit from Gson and the general OkHttpClient, not the AWS client, by
 * delegating to NetworkModule, and rejects a null result.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class AuctionRetrofitProvider implements Factory<Retrofit> {
  public static Retrofit provideAuctionRetrofit(Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuctionRetrofit(gson, okHttpClient));
  }
}
