/*
 * Reads the home country notice dialog time from DataStoreRepository without suspending and
 * without changing the value.
 */
package com.example.domain.usecase.data_store.home_country_notice

import com.example.domain.repository.data_store.DataStoreRepository

import javax.inject.Inject

class GetDSHomeCountryNoticeDialogTimeUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    operator fun invoke() = repository.homeCountryNoticeDialogTime
}
