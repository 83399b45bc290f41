/*
 * Provides DataStore-backed use cases as singletons, each built from the shared
 * DataStoreRepository. GetDSLocaleUseCase is what LocalizedHeaderInterceptor receives for
 * Accept-Language.
 */
package app.di

import com.example.domain.repository.data_store.DataStoreRepository
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.splash.GetDSIsAccessAgreeUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {
    // region DataStore
    @Provides
    @Singleton
    fun provideGetDSIsAccessAgreeUseCase(
        repository: DataStoreRepository,
    ) : GetDSIsAccessAgreeUseCase {
        // Wraps the repository. Because it is scoped as a singleton, each caller shares one
        // instance.
        return GetDSIsAccessAgreeUseCase(repository)
    }
    // region Locale
    @Provides
    @Singleton
    fun provideGetDSLocaleUseCase(
        repository: DataStoreRepository,
    ) : GetDSLocaleUseCase {
        // This instance feeds the Accept-Language header on each request.
        return GetDSLocaleUseCase(repository)
    }
}
