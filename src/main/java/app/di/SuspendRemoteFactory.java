/*
 * Returns the SuspendApi that NetworkModule.INSTANCE builds from the given Retrofit, and throws if
 * the result is null.
 */
package app.di;

import com.example.data.network.service.SuspendApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class SuspendRemoteFactory implements Factory {
    public static SuspendApi provideSuspendRemote(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSuspendRemote(retrofit));
    }
}
