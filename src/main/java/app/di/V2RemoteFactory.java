/*
 * Returns the V2WiniApi that NetworkModule.INSTANCE builds from the given Retrofit, and throws if
 * it is null.
 */
package app.di;

import com.example.data.network.service.V2WiniApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class V2RemoteFactory implements Factory {
    public static V2WiniApi provideV2Remote(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideV2Remote(retrofit));
    }
}
