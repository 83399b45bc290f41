/*
 * Supplies GetDevApiSessionCodeUseCase objects to Dagger. The DataStoreRepository provider passed
 * to the constructor or create is queried on each get call, and newInstance passes the repository
 * it returns to the use case constructor.
 */
package com.example.domain.usecase.data_store.dev;

import com.example.domain.repository.data_store.DataStoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDevApiSessionCodeUseCase_Factory implements Factory<GetDevApiSessionCodeUseCase> {
  // Read on each get call rather than at construction, so each use case gets the repository
  // current at its creation.
  private final Provider<DataStoreRepository> repositoryProvider;

  public GetDevApiSessionCodeUseCase_Factory(Provider<DataStoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDevApiSessionCodeUseCase get() {
    // Nothing is cached here, so repeated calls yield separate use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetDevApiSessionCodeUseCase_Factory create(
      Provider<DataStoreRepository> repositoryProvider) {
    return new GetDevApiSessionCodeUseCase_Factory(repositoryProvider);
  }

  // Builds the use case directly when a repository is already at hand.
  public static GetDevApiSessionCodeUseCase newInstance(DataStoreRepository repository) {
    return new GetDevApiSessionCodeUseCase(repository);
  }
}
