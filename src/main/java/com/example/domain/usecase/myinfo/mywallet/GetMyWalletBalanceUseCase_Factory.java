/*
 * Creates GetMyWalletBalanceUseCase objects from a SuspendV2ApiRepository provider. The graph
 * builds the factory through create and later calls get(), which delegates to newInstance.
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
public final class GetMyWalletBalanceUseCase_Factory implements Factory<GetMyWalletBalanceUseCase> {
  private final Provider<SuspendV2ApiRepository> repositoryProvider;

  public GetMyWalletBalanceUseCase_Factory(Provider<SuspendV2ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyWalletBalanceUseCase get() {
    // The provider is consulted at request time, so the repository need not exist when the factory
    // is made.
    return newInstance(repositoryProvider.get());
  }

  public static GetMyWalletBalanceUseCase_Factory create(
      Provider<SuspendV2ApiRepository> repositoryProvider) {
    return new GetMyWalletBalanceUseCase_Factory(repositoryProvider);
  }

  // Usable without a factory when a repository is already at hand.
  public static GetMyWalletBalanceUseCase newInstance(SuspendV2ApiRepository repository) {
    return new GetMyWalletBalanceUseCase(repository);
  }
}
