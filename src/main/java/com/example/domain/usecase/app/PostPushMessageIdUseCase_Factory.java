/*
 * Dagger-generated factory that builds a PostPushMessageIdUseCase from a SuspendV2ApiRepository
 * supplied through an injected Provider.
 */
package com.example.domain.usecase.app;

import com.example.domain.repository.SuspendV2ApiRepository;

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
public final class PostPushMessageIdUseCase_Factory implements Factory<PostPushMessageIdUseCase> {
  private final Provider<SuspendV2ApiRepository> repositoryProvider;

  public PostPushMessageIdUseCase_Factory(Provider<SuspendV2ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostPushMessageIdUseCase get() {
    // Fetches the repository from the provider on every call, so each get() yields a separate use
    // case; whether that repository is shared depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static PostPushMessageIdUseCase_Factory create(
      Provider<SuspendV2ApiRepository> repositoryProvider) {
    return new PostPushMessageIdUseCase_Factory(repositoryProvider);
  }

  // Static helper that skips the provider and constructs the use case directly.
  public static PostPushMessageIdUseCase newInstance(SuspendV2ApiRepository repository) {
    return new PostPushMessageIdUseCase(repository);
  }
}
