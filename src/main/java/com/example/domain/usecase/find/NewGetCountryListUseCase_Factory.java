/*
 * Dagger factory for GetCountryListUseCase: the stored SuspendRepository provider is resolved on
 * each get, and newInstance wraps the result in a new use case.
 */
package com.example.domain.usecase.find;

import com.example.domain.repository.SuspendRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() yields a fresh GetCountryListUseCase wrapping whatever the
 * repository provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewGetCountryListUseCase_Factory implements Factory<GetCountryListUseCase> {
  /**
   * Held as a provider rather than a repository so the lookup is deferred until get runs.
   */
  private final Provider<SuspendRepository> repositoryProvider;

  public NewGetCountryListUseCase_Factory(Provider<SuspendRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCountryListUseCase get() {
    // With an unscoped repository binding, two get calls yield use cases that do not share a
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static NewGetCountryListUseCase_Factory create(
      Provider<SuspendRepository> repositoryProvider) {
    return new NewGetCountryListUseCase_Factory(repositoryProvider);
  }

  /**
   * Static so callers with a repository in hand can build the use case without a factory object.
   */
  public static GetCountryListUseCase newInstance(SuspendRepository repository) {
    return new GetCountryListUseCase(repository);
  }
}
