/*
 * Supplies PostRequestDepositUseCase instances by pairing a stored SuspendV2ApiRepository provider
 * with the use case's one-argument constructor. get() resolves the provider and hands the result
 * to newInstance.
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
public final class PostRequestDepositUseCase_Factory implements Factory<PostRequestDepositUseCase> {
  private final Provider<SuspendV2ApiRepository> repositoryProvider;

  // Only stores the provider; nothing is resolved until get().
  public PostRequestDepositUseCase_Factory(Provider<SuspendV2ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostRequestDepositUseCase get() {
    // Every call makes a new use case and performs one provider lookup.
    return newInstance(repositoryProvider.get());
  }

  public static PostRequestDepositUseCase_Factory create(
      Provider<SuspendV2ApiRepository> repositoryProvider) {
    return new PostRequestDepositUseCase_Factory(repositoryProvider);
  }

  // Static and independent of any factory, taking the repository rather than a provider.
  public static PostRequestDepositUseCase newInstance(SuspendV2ApiRepository repository) {
    return new PostRequestDepositUseCase(repository);
  }
}
