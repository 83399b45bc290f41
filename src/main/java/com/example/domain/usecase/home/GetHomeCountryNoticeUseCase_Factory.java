/*
 * Dagger factory for GetHomeCountryNoticeUseCase: create captures a NewV2ApiRepository provider,
 * and each get resolves it and constructs a new use case through newInstance.
 */
package com.example.domain.usecase.home;

import com.example.domain.repository.newrespository.NewV2ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so the component calls get again for each injection site instead of
 * reusing one instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeCountryNoticeUseCase_Factory implements Factory<GetHomeCountryNoticeUseCase> {
  private final Provider<NewV2ApiRepository> newV2ApiRepositoryProvider;

  public GetHomeCountryNoticeUseCase_Factory(
      Provider<NewV2ApiRepository> newV2ApiRepositoryProvider) {
    this.newV2ApiRepositoryProvider = newV2ApiRepositoryProvider;
  }

  @Override
  public GetHomeCountryNoticeUseCase get() {
    // The repository lookup happens inside get, so a failure in the repository binding surfaces
    // here, not when the factory is created.
    return newInstance(newV2ApiRepositoryProvider.get());
  }

  public static GetHomeCountryNoticeUseCase_Factory create(
      Provider<NewV2ApiRepository> newV2ApiRepositoryProvider) {
    return new GetHomeCountryNoticeUseCase_Factory(newV2ApiRepositoryProvider);
  }

  /**
   * Direct constructor call, shared by get and by any caller that supplies its own repository.
   */
  public static GetHomeCountryNoticeUseCase newInstance(NewV2ApiRepository newV2ApiRepository) {
    return new GetHomeCountryNoticeUseCase(newV2ApiRepository);
  }
}
