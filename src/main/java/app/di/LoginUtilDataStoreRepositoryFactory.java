/*
 * Produces the LoginUtilDataStoreRepository binding by passing the
 * LoginUtilDataStoreDataSourceImpl to RepositoryModule.INSTANCE. A null module result is rejected
 * with NullPointerException rather than returned.
 */
package app.di;

import app.data.source.LoginUtilDataStoreDataSourceImpl;

import com.example.domain.repository.data_store.LoginUtilDataStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LoginUtilDataStoreRepositoryFactory implements Factory {
    public static LoginUtilDataStoreRepository provideLoginUtilDataStoreRepository(LoginUtilDataStoreDataSourceImpl loginUtilDataStoreDataSource) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLoginUtilDataStoreRepository(loginUtilDataStoreDataSource));
    }
}
