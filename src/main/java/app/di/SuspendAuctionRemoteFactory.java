/*
 * Returns the SuspendAuctionApi that NetworkModule.INSTANCE builds from the supplied Retrofit, and
 * throws instead of returning null.
 */
package app.di;

import com.example.data.network.service.SuspendAuctionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class SuspendAuctionRemoteFactory implements Factory {
    public static SuspendAuctionApi provideSuspendAuctionRemote(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSuspendAuctionRemote(retrofit));
    }
}
