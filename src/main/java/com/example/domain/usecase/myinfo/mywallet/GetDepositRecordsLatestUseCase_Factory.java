/*
 * Supplies GetDepositRecordsLatestUseCase instances built around a SuspendV2ApiRepository. The
 * factory holds a provider, get() resolves it, and newInstance performs the construction.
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
public final class GetDepositRecordsLatestUseCase_Factory implements Factory<GetDepositRecordsLatestUseCase> {
  // Read only in get(); constructing the factory or calling create does not call it.
  private final Provider<SuspendV2ApiRepository> repositoryProvider;

  public GetDepositRecordsLatestUseCase_Factory(
      Provider<SuspendV2ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDepositRecordsLatestUseCase get() {
    // Each call yields a fresh use case. Whether the repository inside it is shared depends on the
    // provider passed to create.
    return newInstance(repositoryProvider.get());
  }

  public static GetDepositRecordsLatestUseCase_Factory create(
      Provider<SuspendV2ApiRepository> repositoryProvider) {
    return new GetDepositRecordsLatestUseCase_Factory(repositoryProvider);
  }

  public static GetDepositRecordsLatestUseCase newInstance(SuspendV2ApiRepository repository) {
    return new GetDepositRecordsLatestUseCase(repository);
  }
}
