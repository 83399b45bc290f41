/*
 * Dagger factory for GetTempBookingRequestQuotationPriceUseCase, which depends on a
 * SuspendRepository rather than the search repository; get() resolves the stored provider and
 * constructs the use case through newInstance.
 */
package com.example.domain.usecase.bookingrequest;

import com.example.domain.repository.SuspendRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTempBookingRequestQuotationPriceUseCase_Factory implements Factory<GetTempBookingRequestQuotationPriceUseCase> {
  /**
   * Holds the provider, not the repository, so resolution waits until get().
   */
  private final Provider<SuspendRepository> repositoryProvider;

  public GetTempBookingRequestQuotationPriceUseCase_Factory(
      Provider<SuspendRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTempBookingRequestQuotationPriceUseCase get() {
    // Builds a new use case on each call; this factory stores no instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetTempBookingRequestQuotationPriceUseCase_Factory create(
      Provider<SuspendRepository> repositoryProvider) {
    return new GetTempBookingRequestQuotationPriceUseCase_Factory(repositoryProvider);
  }

  /**
   * Static constructor path for callers that already hold a SuspendRepository and need no
   * provider.
   */
  public static GetTempBookingRequestQuotationPriceUseCase newInstance(
      SuspendRepository repository) {
    return new GetTempBookingRequestQuotationPriceUseCase(repository);
  }
}
