/*
 * Builds GetDSLocaleUseCase over the given DataStoreRepository through UseCaseModule;
 * checkNotNullFromProvides raises a NullPointerException if the module returns null.
 */
package app.di;

import com.example.domain.repository.data_store.DataStoreRepository;
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetDSLocaleUseCaseProvider implements Factory<GetDSLocaleUseCase> {
  public static GetDSLocaleUseCase provideGetDSLocaleUseCase(
      DataStoreRepository dataStoreRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetDSLocaleUseCase(dataStoreRepository));
  }
}
