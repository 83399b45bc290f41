/*
 * Dagger-generated factory that builds a SaveFileToDeviceUseCase from a FileUtilRepository
 * supplied through an injected Provider.
 */
package com.example.domain.usecase.app;

import com.example.domain.repository.file_convert.FileUtilRepository;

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
public final class SaveFileToDeviceUseCase_Factory implements Factory<SaveFileToDeviceUseCase> {
  private final Provider<FileUtilRepository> repositoryProvider;

  public SaveFileToDeviceUseCase_Factory(Provider<FileUtilRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveFileToDeviceUseCase get() {
    // Every get() asks the provider for the repository and returns a new use case; the factory
    // itself keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static SaveFileToDeviceUseCase_Factory create(
      Provider<FileUtilRepository> repositoryProvider) {
    return new SaveFileToDeviceUseCase_Factory(repositoryProvider);
  }

  // Static helper that constructs the use case directly, with no provider involved.
  public static SaveFileToDeviceUseCase newInstance(FileUtilRepository repository) {
    return new SaveFileToDeviceUseCase(repository);
  }
}
