/*
 * Asks the V2 API repository for a country notice by language and country code, passing the
 * RemoteError argument through untouched.
 */
package com.example.domain.usecase.home

import com.example.domain.model.notice.HomeCountryNoticeResponse
import com.example.domain.repository.newrespository.NewV2ApiRepository
import com.example.domain.utils.RemoteError

import javax.inject.Inject

class GetHomeCountryNoticeUseCase @Inject constructor(
    private val newV2ApiRepository: NewV2ApiRepository
) {
    /**
     * Suspends until the repository returns; no exception is caught here.
     */
    suspend fun execute(
        remoteError: RemoteError, language: String, countryCode: String
    ): HomeCountryNoticeResponse = newV2ApiRepository.homeCountryNotice(remoteError, language, countryCode)
}
