/*
 * Returns the SuspendV2Api that NetworkModule.INSTANCE builds from the supplied Retrofit, and
 * throws if the module returns null.
 */
package app.di;

import com.example.data.network.service.SuspendV2Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class SuspendV2RemoteFactory implements Factory {
    public static SuspendV2Api provideSuspendV2Remote(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSuspendV2Remote(retrofit));
    }
}
