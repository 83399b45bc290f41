/*
 * Lets code outside constructor injection obtain the singleton-scoped GetDSLocaleUseCase from
 * Hilt's application component through an entry point.
 */
package com.example.domain.repository

import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UseCaseEntryPoint {
    val dsLocaleUseCase: GetDSLocaleUseCase
}
