/*
 * Dagger factory for DeleteMyAccountUseCase: a MyInfoRepository provider is captured once by
 * create, and each get resolves it and constructs a new use case through newInstance.
 */
package com.example.domain.usecase.myinfo;

import com.example.domain.repository.MyInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata: the use case is unscoped and unqualified, so each request
 * builds a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteMyAccountUseCase_Factory implements Factory<DeleteMyAccountUseCase> {
  private final Provider<MyInfoRepository> myInfoRepositoryProvider;

  public DeleteMyAccountUseCase_Factory(Provider<MyInfoRepository> myInfoRepositoryProvider) {
    this.myInfoRepositoryProvider = myInfoRepositoryProvider;
  }

  @Override
  public DeleteMyAccountUseCase get() {
    // Fetching the repository here defers its creation until a use case is actually requested.
    return newInstance(myInfoRepositoryProvider.get());
  }

  public static DeleteMyAccountUseCase_Factory create(
      Provider<MyInfoRepository> myInfoRepositoryProvider) {
    return new DeleteMyAccountUseCase_Factory(myInfoRepositoryProvider);
  }

  /**
   * Builds the use case without a provider, for callers that already hold a MyInfoRepository.
   */
  public static DeleteMyAccountUseCase newInstance(MyInfoRepository myInfoRepository) {
    return new DeleteMyAccountUseCase(myInfoRepository);
  }
}
