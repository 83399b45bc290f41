/*
 * Provides GetDepositUsageConditionsUseCase instances. The factory wraps a SuspendV2ApiRepository
 * provider, and each get() asks the provider for a repository before passing it to the use case
 * constructor through newInstance.
 */
package com.example.domain.usecase.myinfo.mywallet;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDepositUsageConditionsUseCase_Factory implements Factory<GetDepositUsageConditionsUseCase> {
  // The factory's sole state, fixed at construction and read on every get().
  private final Provider<SuspendV2ApiRepository> repositoryProvider;

  public GetDepositUsageConditionsUseCase_Factory(
      Provider<SuspendV2ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDepositUsageConditionsUseCase get() {
    // No instance is cached, so repeated calls produce separate use case objects.
    return newInstance(repositoryProvider.get());
  }

  // Returns a new factory on each call rather than reusing one.
  public static GetDepositUsageConditionsUseCase_Factory create(
      Provider<SuspendV2ApiRepository> repositoryProvider) {
    return new GetDepositUsageConditionsUseCase_Factory(repositoryProvider);
  }

  public static GetDepositUsageConditionsUseCase newInstance(SuspendV2ApiRepository repository) {
    return new GetDepositUsageConditionsUseCase(repository);
  }
}
