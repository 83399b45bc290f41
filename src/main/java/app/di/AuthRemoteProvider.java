/*
 * Creates the AuthApi service from the injected Retrofit through NetworkModule;
 * checkNotNullFromProvides throws when the module returns null.
 */
package app.di;

import com.example.data.network.service.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class AuthRemoteProvider implements Factory<AuthApi> {
  public static AuthApi provideAuthRemote(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthRemote(retrofit));
  }
}
