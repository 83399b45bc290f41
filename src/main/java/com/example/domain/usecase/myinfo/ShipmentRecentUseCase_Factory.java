/*
 * Makes ShipmentRecentUseCase objects from a SuspendRepository provider. The graph obtains the
 * factory through create and later calls get(), which resolves the repository and delegates
 * construction to newInstance.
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
public final class ShipmentRecentUseCase_Factory implements Factory<ShipmentRecentUseCase> {
  private final Provider<SuspendRepository> repositoryProvider;

  public ShipmentRecentUseCase_Factory(Provider<SuspendRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShipmentRecentUseCase get() {
    // The repository is resolved here rather than in the constructor, so it must be obtainable
    // when an instance is requested, not when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static ShipmentRecentUseCase_Factory create(
      Provider<SuspendRepository> repositoryProvider) {
    return new ShipmentRecentUseCase_Factory(repositoryProvider);
  }

  public static ShipmentRecentUseCase newInstance(SuspendRepository repository) {
    return new ShipmentRecentUseCase(repository);
  }
}
