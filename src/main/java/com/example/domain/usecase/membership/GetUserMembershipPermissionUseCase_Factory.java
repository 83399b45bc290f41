/*
 * Supplies GetUserMembershipPermissionUseCase instances to the dependency graph. create wraps a
 * SuspendV2ApiRepository provider, and each get() asks that provider for a repository and passes
 * it to newInstance.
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
public final class GetUserMembershipPermissionUseCase_Factory implements Factory<GetUserMembershipPermissionUseCase> {
  // The only state in the factory. It is read on every get(), not at construction, so the
  // repository is resolved lazily.
  private final Provider<SuspendV2ApiRepository> repositoryProvider;

  public GetUserMembershipPermissionUseCase_Factory(
      Provider<SuspendV2ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserMembershipPermissionUseCase get() {
    // Nothing is cached: every call returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserMembershipPermissionUseCase_Factory create(
      Provider<SuspendV2ApiRepository> repositoryProvider) {
    return new GetUserMembershipPermissionUseCase_Factory(repositoryProvider);
  }

  public static GetUserMembershipPermissionUseCase newInstance(SuspendV2ApiRepository repository) {
    return new GetUserMembershipPermissionUseCase(repository);
  }
}
