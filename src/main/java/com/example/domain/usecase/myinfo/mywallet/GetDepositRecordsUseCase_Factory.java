/*
 * Builds GetDepositRecordsUseCase objects for the dependency graph from a SuspendV2ApiRepository
 * provider, following create, then get(), then newInstance.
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
public final class GetDepositRecordsUseCase_Factory implements Factory<GetDepositRecordsUseCase> {
  private final Provider<SuspendV2ApiRepository> repositoryProvider;

  // Accepts the provider unchecked, so a null provider fails only once get() dereferences it.
  public GetDepositRecordsUseCase_Factory(
      Provider<SuspendV2ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDepositRecordsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDepositRecordsUseCase_Factory create(
      Provider<SuspendV2ApiRepository> repositoryProvider) {
    return new GetDepositRecordsUseCase_Factory(repositoryProvider);
  }

  // Used by get() and by callers holding a repository directly. It is the only call to the use
  // case constructor in this class.
  public static GetDepositRecordsUseCase newInstance(SuspendV2ApiRepository repository) {
    return new GetDepositRecordsUseCase(repository);
  }
}
