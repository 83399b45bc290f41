/*
 * Wires NewMyInfoModifyUseCase into the dependency graph. The factory keeps a SuspendRepository
 * provider and turns each get() into one provider lookup plus one constructor call.
 */
package com.example.domain.usecase.myinfo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewMyInfoModifyUseCase_Factory implements Factory<NewMyInfoModifyUseCase> {
  // Final, and the factory's only field, so one factory can be asked for instances any number of
  // times without its state changing between calls.
  private final Provider<SuspendRepository> repositoryProvider;

  public NewMyInfoModifyUseCase_Factory(Provider<SuspendRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewMyInfoModifyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewMyInfoModifyUseCase_Factory create(
      Provider<SuspendRepository> repositoryProvider) {
    return new NewMyInfoModifyUseCase_Factory(repositoryProvider);
  }

  // Takes the repository itself rather than a provider, so no lookup happens here.
  public static NewMyInfoModifyUseCase newInstance(SuspendRepository repository) {
    return new NewMyInfoModifyUseCase(repository);
  }
}
