/*
 * Builds the SuspendRepository binding by giving the SuspendDataSourceImpl to
 * RepositoryModule.INSTANCE. A null module result is turned into an exception rather than
 * returned.
 */
package app.di;

import app.remote.SuspendDataSourceImpl;

import com.example.domain.repository.SuspendRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SuspendApiRepositoryFactory implements Factory {
    public static SuspendRepository provideSuspendApiRepository(SuspendDataSourceImpl suspendDataSource) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSuspendApiRepository(suspendDataSource));
    }
}
