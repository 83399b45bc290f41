/*
 * Supplies NewGetRecentViewedUseCase objects to Dagger by taking a SuspendV2ApiRepository from the
 * stored provider whenever get() is called and passing it to the use case constructor.
 */
package com.example.domain.usecase.home;

import com.example.domain.repository.SuspendV2ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewGetRecentViewedUseCase_Factory implements Factory<NewGetRecentViewedUseCase> {
  // The repository is read from this provider only when get() runs, so building the factory does
  // not touch the repository.
  private final Provider<SuspendV2ApiRepository> repositoryProvider;

  public NewGetRecentViewedUseCase_Factory(Provider<SuspendV2ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewGetRecentViewedUseCase get() {
    // Each call creates a new use case; whether the repository is shared between them depends on
    // how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static NewGetRecentViewedUseCase_Factory create(
      Provider<SuspendV2ApiRepository> repositoryProvider) {
    return new NewGetRecentViewedUseCase_Factory(repositoryProvider);
  }

  // Lets callers that already hold a repository build the use case without creating a factory.
  public static NewGetRecentViewedUseCase newInstance(SuspendV2ApiRepository repository) {
    return new NewGetRecentViewedUseCase(repository);
  }
}
