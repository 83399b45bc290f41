/*
 * Dagger factory for LoginUseCase: create stores a SignRepository provider, and get resolves it
 * and passes the repository to newInstance to build a new use case.
 */
package com.example.domain.usecase.login;

import com.example.domain.repository.SignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<SignRepository> signRepositoryProvider;

  public LoginUseCase_Factory(Provider<SignRepository> signRepositoryProvider) {
    this.signRepositoryProvider = signRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // Each call resolves the provider afresh, so repository sharing follows the repository's own
    // binding.
    return newInstance(signRepositoryProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<SignRepository> signRepositoryProvider) {
    return new LoginUseCase_Factory(signRepositoryProvider);
  }

  /**
   * Lets a caller build the use case from a SignRepository it already holds.
   */
  public static LoginUseCase newInstance(SignRepository signRepository) {
    return new LoginUseCase(signRepository);
  }
}
