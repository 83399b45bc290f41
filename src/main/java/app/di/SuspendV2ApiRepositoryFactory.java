/*
 * Builds the SuspendV2ApiRepository binding by passing the SuspendV2ApiDataSourceImpl to
 * RepositoryModule.INSTANCE. A null result throws NullPointerException instead of being injected.
 */
package app.di;

import app.remote.SuspendV2ApiDataSourceImpl;

import com.example.domain.repository.SuspendV2ApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SuspendV2ApiRepositoryFactory implements Factory {
    public static SuspendV2ApiRepository provideSuspendV2ApiRepository(SuspendV2ApiDataSourceImpl suspendV2ApiDataSource) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSuspendV2ApiRepository(suspendV2ApiDataSource));
    }
}
