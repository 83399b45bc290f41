/*
 * Produces the SuspendAuctionApiRepository binding by passing the SuspendAuctionApiDataSourceImpl
 * to RepositoryModule.INSTANCE. Dagger's provision check throws NullPointerException if the module
 * returns null.
 */
package app.di;

import app.remote.SuspendAuctionApiDataSourceImpl;

import com.example.domain.repository.SuspendAuctionApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SuspendAuctionApiRepositoryFactory implements Factory {
    public static SuspendAuctionApiRepository provideSuspendAuctionApiRepository(SuspendAuctionApiDataSourceImpl suspendAuctionApiDataSource) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSuspendAuctionApiRepository(suspendAuctionApiDataSource));
    }
}
