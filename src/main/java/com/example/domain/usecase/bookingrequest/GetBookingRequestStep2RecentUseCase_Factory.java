/*
 * Dagger factory for GetBookingRequestStep2RecentUseCase: create stores a SearchRepository
 * provider, and each get() resolves it and hands the repository to newInstance, which calls the
 * use case's constructor.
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
public final class GetBookingRequestStep2RecentUseCase_Factory implements Factory<GetBookingRequestStep2RecentUseCase> {
  /**
   * Not read until get(), so building the factory does not resolve the repository.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetBookingRequestStep2RecentUseCase_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetBookingRequestStep2RecentUseCase get() {
    // Every call constructs a fresh use case; no result is remembered between calls.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetBookingRequestStep2RecentUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetBookingRequestStep2RecentUseCase_Factory(searchRepositoryProvider);
  }

  /**
   * Direct construction when the repository is already available, skipping the provider.
   */
  public static GetBookingRequestStep2RecentUseCase newInstance(SearchRepository searchRepository) {
    return new GetBookingRequestStep2RecentUseCase(searchRepository);
  }
}
