/*
 * Supplies GetDSBookingConsolidationTimeUseCase objects to Dagger. The constructor or create keeps
 * a DataStoreRepository provider, and each get call pulls a repository from it and passes it to
 * newInstance, which calls the use case constructor.
 */
package com.example.domain.usecase.data_store.booking_consolidation;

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
public final class GetDSBookingConsolidationTimeUseCase_Factory implements Factory<GetDSBookingConsolidationTimeUseCase> {
  // Read on every get call rather than once at construction, so the repository is fetched at the
  // moment each use case is built.
  private final Provider<DataStoreRepository> repositoryProvider;

  public GetDSBookingConsolidationTimeUseCase_Factory(
      Provider<DataStoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDSBookingConsolidationTimeUseCase get() {
    // Nothing is cached here, so two get calls return two distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetDSBookingConsolidationTimeUseCase_Factory create(
      Provider<DataStoreRepository> repositoryProvider) {
    return new GetDSBookingConsolidationTimeUseCase_Factory(repositoryProvider);
  }

  // Lets callers that already hold a repository build the use case without creating a factory.
  public static GetDSBookingConsolidationTimeUseCase newInstance(
      DataStoreRepository repository) {
    return new GetDSBookingConsolidationTimeUseCase(repository);
  }
}
