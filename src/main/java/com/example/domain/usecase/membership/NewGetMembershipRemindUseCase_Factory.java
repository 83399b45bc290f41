/*
 * Produces NewGetMembershipRemindUseCase objects by holding a SuspendV2ApiRepository provider and
 * calling the use case constructor with whatever that provider returns. Control runs create, then
 * get(), then newInstance.
 */
package com.example.domain.usecase.membership;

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
public final class NewGetMembershipRemindUseCase_Factory implements Factory<NewGetMembershipRemindUseCase> {
  private final Provider<SuspendV2ApiRepository> repositoryProvider;

  // Stores the provider without checking it, so a null provider only surfaces as a
  // NullPointerException when get() runs.
  public NewGetMembershipRemindUseCase_Factory(
      Provider<SuspendV2ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewGetMembershipRemindUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewGetMembershipRemindUseCase_Factory create(
      Provider<SuspendV2ApiRepository> repositoryProvider) {
    return new NewGetMembershipRemindUseCase_Factory(repositoryProvider);
  }

  // Needs no factory state, so it also serves callers that already hold a repository and have no
  // Provider.
  public static NewGetMembershipRemindUseCase newInstance(SuspendV2ApiRepository repository) {
    return new NewGetMembershipRemindUseCase(repository);
  }
}
