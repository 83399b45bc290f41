/*
 * Dagger factory for BookingShippingSchedulesUseCase: create wraps a SuspendV2ApiRepository
 * provider once, and each get resolves that provider and builds a new use case through
 * newInstance.
 */
package com.example.domain.usecase.booking;

import com.example.domain.repository.SuspendV2ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata means the binding has no scope, so nothing here caches the use case between
 * calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingShippingSchedulesUseCase_Factory implements Factory<BookingShippingSchedulesUseCase> {
  private final Provider<SuspendV2ApiRepository> repositoryProvider;

  public BookingShippingSchedulesUseCase_Factory(
      Provider<SuspendV2ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookingShippingSchedulesUseCase get() {
    // The repository is fetched on each call, so whether it is shared depends only on how its
    // provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static BookingShippingSchedulesUseCase_Factory create(
      Provider<SuspendV2ApiRepository> repositoryProvider) {
    return new BookingShippingSchedulesUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository already in hand, without going through any
   * provider.
   */
  public static BookingShippingSchedulesUseCase newInstance(SuspendV2ApiRepository repository) {
    return new BookingShippingSchedulesUseCase(repository);
  }
}
