/*
 * Wraps a DataStoreRepository in the GetDSIsAccessAgreeUseCase through UseCaseModule; the use case
 * reads its value through that repository, and a null module result makes checkNotNullFromProvides
 * throw.
 */
package app.di;

import com.example.domain.repository.data_store.DataStoreRepository;
import com.example.domain.usecase.data_store.splash.GetDSIsAccessAgreeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetDSIsAccessAgreeUseCaseProvider implements Factory<GetDSIsAccessAgreeUseCase> {
  public static GetDSIsAccessAgreeUseCase provideGetDSIsAccessAgreeUseCase(
      DataStoreRepository dataStoreRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetDSIsAccessAgreeUseCase(dataStoreRepository));
  }
}
