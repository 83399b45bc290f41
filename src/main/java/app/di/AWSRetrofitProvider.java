/*
 * Combines the shared Gson with the AWS-specific OkHttpClient into a Retrofit through
 * NetworkModule, and throws a NullPointerException if the module yields null.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class AWSRetrofitProvider implements Factory<Retrofit> {
  public static Retrofit provideAWSRetrofit(Gson gson, OkHttpClient awsOkHttp) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAWSRetrofit(gson, awsOkHttp));
  }
}
