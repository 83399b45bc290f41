/*
 * Creates NewDeleteMyAccountUseCase objects from a SuspendRepository provider. get() pulls a
 * repository from the provider and passes it through newInstance to the use case constructor.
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
public final class NewDeleteMyAccountUseCase_Factory implements Factory<NewDeleteMyAccountUseCase> {
  private final Provider<SuspendRepository> repositoryProvider;

  public NewDeleteMyAccountUseCase_Factory(Provider<SuspendRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewDeleteMyAccountUseCase get() {
    // The repository is requested on each call, and each call builds a separate use case, so two
    // get() calls never return the same object.
    return newInstance(repositoryProvider.get());
  }

  // Equivalent to the public constructor: either way the provider is only stored until get() runs.
  public static NewDeleteMyAccountUseCase_Factory create(
      Provider<SuspendRepository> repositoryProvider) {
    return new NewDeleteMyAccountUseCase_Factory(repositoryProvider);
  }

  public static NewDeleteMyAccountUseCase newInstance(SuspendRepository repository) {
    return new NewDeleteMyAccountUseCase(repository);
  }
}
