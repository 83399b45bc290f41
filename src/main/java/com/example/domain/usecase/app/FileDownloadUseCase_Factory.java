/*
 * Dagger-generated factory that builds a FileDownloadUseCase from a FileUtilRepository supplied
 * through an injected Provider.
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
public final class FileDownloadUseCase_Factory implements Factory<FileDownloadUseCase> {
  private final Provider<FileUtilRepository> repositoryProvider;

  public FileDownloadUseCase_Factory(Provider<FileUtilRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FileDownloadUseCase get() {
    // Reads the provider on each call, so every get() constructs a new use case; whether the
    // repository is shared depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static FileDownloadUseCase_Factory create(
      Provider<FileUtilRepository> repositoryProvider) {
    return new FileDownloadUseCase_Factory(repositoryProvider);
  }

  // Static helper that constructs the use case directly, without a factory or provider.
  public static FileDownloadUseCase newInstance(FileUtilRepository repository) {
    return new FileDownloadUseCase(repository);
  }
}
