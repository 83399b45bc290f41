/*
 * Dagger factory for CouponCountUseCase: create stores a SuspendRepository provider, and get
 * resolves it and hands the repository to newInstance.
 */
package com.example.domain.usecase.coupon;

import com.example.domain.repository.SuspendRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() yields a fresh CouponCountUseCase; any sharing of the repository
 * comes from its provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewCouponCountUseCase_Factory implements Factory<CouponCountUseCase> {
  private final Provider<SuspendRepository> repositoryProvider;

  public NewCouponCountUseCase_Factory(Provider<SuspendRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponCountUseCase get() {
    // Resolving the repository here rather than in the constructor means creating the factory does
    // not itself create a repository.
    return newInstance(repositoryProvider.get());
  }

  public static NewCouponCountUseCase_Factory create(
      Provider<SuspendRepository> repositoryProvider) {
    return new NewCouponCountUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable on its own by code that already holds a repository, bypassing the provider entirely.
   */
  public static CouponCountUseCase newInstance(SuspendRepository repository) {
    return new CouponCountUseCase(repository);
  }
}
