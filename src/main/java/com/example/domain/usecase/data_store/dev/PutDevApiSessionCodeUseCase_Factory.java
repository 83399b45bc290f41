/*
 * Supplies PutDevApiSessionCodeUseCase objects to Dagger. The DataStoreRepository provider passed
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
public final class PutDevApiSessionCodeUseCase_Factory implements Factory<PutDevApiSessionCodeUseCase> {
  // Read on each get call rather than at construction, so each use case gets the repository
  // current at its creation.
  private final Provider<DataStoreRepository> repositoryProvider;

  public PutDevApiSessionCodeUseCase_Factory(Provider<DataStoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PutDevApiSessionCodeUseCase get() {
    // Nothing is cached here, so repeated calls yield separate use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static PutDevApiSessionCodeUseCase_Factory create(
      Provider<DataStoreRepository> repositoryProvider) {
    return new PutDevApiSessionCodeUseCase_Factory(repositoryProvider);
  }

  // Builds the use case directly when a repository is already at hand.
  public static PutDevApiSessionCodeUseCase newInstance(DataStoreRepository repository) {
    return new PutDevApiSessionCodeUseCase(repository);
  }
}
