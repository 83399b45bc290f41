/*
 * Builds the AWSApi service from the AWS Retrofit through NetworkModule; checkNotNullFromProvides
 * throws a NullPointerException when the module returns null.
 */
package app.di;

import com.example.data.network.service.AWSApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class AWSRemoteProvider implements Factory<AWSApi> {
  public static AWSApi provideAWSRemote(Retrofit awsRetrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAWSRemote(awsRetrofit));
  }
}
