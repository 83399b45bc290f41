/*
 * Supplies GetDSListTypeUseCase objects to Dagger. The stored DataStoreRepository provider is
 * asked for a repository on each get call, and newInstance wraps that repository in a new use
 * case.
 */
package com.example.domain.usecase.data_store.list_type;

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
public final class GetDSListTypeUseCase_Factory implements Factory<GetDSListTypeUseCase> {
  // Read on each get call, not at construction, so the repository lookup happens per use case.
  private final Provider<DataStoreRepository> repositoryProvider;

  public GetDSListTypeUseCase_Factory(Provider<DataStoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDSListTypeUseCase get() {
    // Nothing is cached here, so every call creates a fresh use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetDSListTypeUseCase_Factory create(
      Provider<DataStoreRepository> repositoryProvider) {
    return new GetDSListTypeUseCase_Factory(repositoryProvider);
  }

  // Builds the use case directly from a repository, skipping the provider.
  public static GetDSListTypeUseCase newInstance(DataStoreRepository repository) {
    return new GetDSListTypeUseCase(repository);
  }
}
