/*
 * Gives Dagger GetRecentlyItemListUseCase objects, each built around a SuspendRepository that the
 * stored provider returns when get() is called.
 */
package com.example.domain.usecase.save;

import com.example.domain.repository.SuspendRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRecentlyItemListUseCase_Factory implements Factory<GetRecentlyItemListUseCase> {
  // Kept as a provider so that resolving the repository waits until a use case is actually
  // requested.
  private final Provider<SuspendRepository> repositoryProvider;

  public GetRecentlyItemListUseCase_Factory(Provider<SuspendRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecentlyItemListUseCase get() {
    // No caching happens here, so repeated calls return separate use case instances.
    return newInstance(repositoryProvider.get());
  }

  public static GetRecentlyItemListUseCase_Factory create(
      Provider<SuspendRepository> repositoryProvider) {
    return new GetRecentlyItemListUseCase_Factory(repositoryProvider);
  }

  // Shared by get() and by callers outside Dagger, so construction logic lives in this one place.
  public static GetRecentlyItemListUseCase newInstance(SuspendRepository repository) {
    return new GetRecentlyItemListUseCase(repository);
  }
}
