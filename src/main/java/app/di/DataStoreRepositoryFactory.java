/*
 * Produces the DataStoreRepository binding by giving the DataStoreDataSourceImpl to
 * RepositoryModule.INSTANCE. Dagger's provision check rejects a null return with an exception.
 */
package app.di;

import app.data.source.DataStoreDataSourceImpl;

import com.example.domain.repository.data_store.DataStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DataStoreRepositoryFactory implements Factory {
    public static DataStoreRepository provideDataStoreRepository(DataStoreDataSourceImpl dataStoreDataSource) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDataStoreRepository(dataStoreDataSource));
    }
}
