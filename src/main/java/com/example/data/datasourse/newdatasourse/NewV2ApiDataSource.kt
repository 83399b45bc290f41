/*
 * Declares suspend calls for a Zendesk token and a country notice, each taking a RemoteError.
 */
package com.example.data.datasourse.newdatasourse

import com.example.domain.model.notice.HomeCountryNoticeResponse
import com.example.domain.model.zendesk.ZendeskTokenResponse
import com.example.domain.utils.RemoteError

interface NewV2ApiDataSource {
    suspend fun zendeskToken(remoteError: RemoteError): ZendeskTokenResponse
    /**
     * The language and countryCode arguments are forwarded by implementations to the request they
     * make.
     */
    suspend fun homeCountryNotice(remoteError: RemoteError,language: String ,countryCode: String): HomeCountryNoticeResponse
}
