/*
 * Declares suspend calls that take a RemoteError argument ahead of their other parameters and
 * return the response directly rather than through Single.
 */
package com.example.domain.repository.newrespository

import com.example.domain.model.notice.HomeCountryNoticeResponse
import com.example.domain.model.zendesk.ZendeskTokenResponse
import com.example.domain.utils.RemoteError

interface NewV2ApiRepository {
    suspend fun homeCountryNotice(
        remoteError: RemoteError,
        language: String,
        countryCode: String
    ): HomeCountryNoticeResponse

    suspend fun zendeskToken(
        remoteError: RemoteError
    ): ZendeskTokenResponse
}
