/*
 * Supplies GetDSHomeCountryNoticeDialogTimeUseCase objects to Dagger. A DataStoreRepository
 * provider is kept from the constructor or create, and each get call fetches a repository from it
 * and hands it to newInstance, which calls the use case constructor.
 */
package com.example.domain.usecase.data_store.home_country_notice;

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
public final class GetDSHomeCountryNoticeDialogTimeUseCase_Factory implements Factory<GetDSHomeCountryNoticeDialogTimeUseCase> {
  // Read on every get call rather than once at construction, so the repository is fetched at the
  // moment each use case is built.
  private final Provider<DataStoreRepository> repositoryProvider;

  public GetDSHomeCountryNoticeDialogTimeUseCase_Factory(
      Provider<DataStoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDSHomeCountryNoticeDialogTimeUseCase get() {
    // Nothing is cached here, so two get calls return two distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetDSHomeCountryNoticeDialogTimeUseCase_Factory create(
      Provider<DataStoreRepository> repositoryProvider) {
    return new GetDSHomeCountryNoticeDialogTimeUseCase_Factory(repositoryProvider);
  }

  // Lets callers that already hold a repository build the use case without creating a factory.
  public static GetDSHomeCountryNoticeDialogTimeUseCase newInstance(
      DataStoreRepository repository) {
    return new GetDSHomeCountryNoticeDialogTimeUseCase(repository);
  }
}
