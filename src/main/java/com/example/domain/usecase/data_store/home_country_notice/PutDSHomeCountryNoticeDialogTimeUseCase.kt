/*
 * Saves the home country notice dialog time, passed as a String rather than a number, through
 * DataStoreRepository in a suspending call.
 */
package com.example.domain.usecase.data_store.home_country_notice

import com.example.domain.repository.data_store.DataStoreRepository

import javax.inject.Inject

class PutDSHomeCountryNoticeDialogTimeUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    suspend operator fun invoke(date: String) = repository.putHomeCountryNoticeDialogTime(date)
}
