/*
 * Dagger factory for GetBookingRequestSaveItemUseCase: create wraps a SearchRepository provider
 * without resolving it, and each get() pulls a repository from that provider and builds the use
 * case through newInstance.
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
public final class GetBookingRequestSaveItemUseCase_Factory implements Factory<GetBookingRequestSaveItemUseCase> {
  /**
   * Kept unresolved, so the repository is fetched only when get() runs.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetBookingRequestSaveItemUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetBookingRequestSaveItemUseCase get() {
    // Nothing is cached here, so two calls yield two distinct use case objects.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetBookingRequestSaveItemUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetBookingRequestSaveItemUseCase_Factory(searchRepositoryProvider);
  }

  /**
   * Static path for callers already holding a repository, bypassing the provider entirely.
   */
  public static GetBookingRequestSaveItemUseCase newInstance(SearchRepository searchRepository) {
    return new GetBookingRequestSaveItemUseCase(searchRepository);
  }
}
