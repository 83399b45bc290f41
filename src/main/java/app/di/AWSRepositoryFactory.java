/*
 * Builds the AWSRepository binding by passing the given AWSDataSourceImpl to
 * RepositoryModule.INSTANCE and throwing instead of returning a null result.
 */
package app.di;

import app.remote.AWSDataSourceImpl;

import com.example.domain.repository.AWSRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AWSRepositoryFactory implements Factory {
    public static AWSRepository provideAWSRepository(AWSDataSourceImpl awsDataSource) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAWSRepository(awsDataSource));
    }
}
