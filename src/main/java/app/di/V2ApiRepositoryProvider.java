/*
 * Exposes V2ApiDataSourceImpl as a V2ApiRepository through RepositoryModule;
 * checkNotNullFromProvides throws if the module returns null instead of a repository.
 */
package app.di;

import com.example.domain.repository.newrespository.V2ApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import datasource.V2ApiDataSourceImpl;

public abstract class V2ApiRepositoryProvider implements Factory<V2ApiRepository> {
  public static V2ApiRepository provideV2ApiRepository(V2ApiDataSourceImpl apiImpl) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideV2ApiRepository(apiImpl));
  }
}
