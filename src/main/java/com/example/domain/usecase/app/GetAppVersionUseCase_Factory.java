/*
 * Dagger-generated factory that builds a GetAppVersionUseCase from a SuspendRepository supplied
 * through an injected Provider.
 */
package com.example.domain.usecase.app;

import com.example.domain.repository.SuspendRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAppVersionUseCase_Factory implements Factory<GetAppVersionUseCase> {
  private final Provider<SuspendRepository> repositoryProvider;

  public GetAppVersionUseCase_Factory(Provider<SuspendRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAppVersionUseCase get() {
    // Each call asks the provider again and wraps the result in a fresh use case, so repeated
    // get() calls never return the same instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetAppVersionUseCase_Factory create(
      Provider<SuspendRepository> repositoryProvider) {
    return new GetAppVersionUseCase_Factory(repositoryProvider);
  }

  // Direct constructor call, usable without a provider.
  public static GetAppVersionUseCase newInstance(SuspendRepository repository) {
    return new GetAppVersionUseCase(repository);
  }
}
