/*
 * Dagger factory for GetBookingRequestStep2BasicUseCase: it stores a SearchRepository provider,
 * and every get() resolves that provider and passes the repository to newInstance, which
 * constructs the use case.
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
public final class GetBookingRequestStep2BasicUseCase_Factory implements Factory<GetBookingRequestStep2BasicUseCase> {
  /**
   * Resolved lazily; no repository is requested until get() is called.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetBookingRequestStep2BasicUseCase_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetBookingRequestStep2BasicUseCase get() {
    // A new use case per call; this factory keeps no instance between calls.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetBookingRequestStep2BasicUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetBookingRequestStep2BasicUseCase_Factory(searchRepositoryProvider);
  }

  /**
   * Lets generated code build the use case from a repository it already has, without a provider.
   */
  public static GetBookingRequestStep2BasicUseCase newInstance(SearchRepository searchRepository) {
    return new GetBookingRequestStep2BasicUseCase(searchRepository);
  }
}
