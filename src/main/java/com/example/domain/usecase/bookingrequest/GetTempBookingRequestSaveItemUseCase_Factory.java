/*
 * Dagger factory for GetTempBookingRequestSaveItemUseCase: create wraps a SearchRepository
 * provider, and each get() resolves it and passes the repository to newInstance, which constructs
 * the use case.
 */
package com.example.domain.usecase.bookingrequest;

import com.example.domain.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTempBookingRequestSaveItemUseCase_Factory implements Factory<GetTempBookingRequestSaveItemUseCase> {
  /**
   * Stored unresolved; the repository is requested only inside get().
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetTempBookingRequestSaveItemUseCase_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetTempBookingRequestSaveItemUseCase get() {
    // No caching: each call returns a separate use case built around the provider's current
    // result.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetTempBookingRequestSaveItemUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetTempBookingRequestSaveItemUseCase_Factory(searchRepositoryProvider);
  }

  /**
   * Builds the use case straight from a supplied repository, used when no provider is involved.
   */
  public static GetTempBookingRequestSaveItemUseCase newInstance(
      SearchRepository searchRepository) {
    return new GetTempBookingRequestSaveItemUseCase(searchRepository);
  }
}
