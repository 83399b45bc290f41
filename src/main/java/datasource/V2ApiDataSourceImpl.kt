/*
 * Implements V2ApiDataSource by forwarding each call directly to the injected V2WiniApi, with no
 * mapping, caching or error handling, so results and failures come straight from that API. Callers
 * pass the access token into each luxury call themselves, while refreshToken needs only its
 * request body.
 */
package datasource

import com.example.data.datasourse.newdatasourse.V2ApiDataSource
import com.example.data.network.service.V2WiniApi
import com.example.domain.model.luxury.LuxuryInquiryRequest
import com.example.domain.model.token.RefreshTokenRequest

import javax.inject.Inject

/**
 * The API reference is the only field, so an instance keeps no state between calls.
 */
class V2ApiDataSourceImpl @Inject constructor(private val v2Api: V2WiniApi) : V2ApiDataSource {

    override suspend fun getCountryNotice(
        countryCode: String
    ) = v2Api.getCountryNotice()


    /**
     * All six filter values are Strings passed on in the same order, so reordering parameters here
     * or in the API would silently swap ranges.
     */
    override suspend fun getLuxuryGroup(
        accessToken: String,
        prcFrom: String,
        prcTo: String,
        yrFrom: String,
        yrTo: String,
        mlgFrom: String
    ) = v2Api.getLuxuryGroup(
        accessToken,
        prcFrom,
        prcTo,
        yrFrom,
        yrTo,
        mlgFrom
    )

    override suspend fun getLuxuryInit(
        accessToken: String
    ) = v2Api.getLuxuryInit(accessToken)

    override suspend fun getLuxuryStaff(
        accessToken: String,
        id: String
    ) = v2Api.getLuxuryStaff(
        accessToken,
        id
    )

    override suspend fun makeLuxuryInquiry(
        accessToken: String,
        request: LuxuryInquiryRequest
    ) = v2Api.makeLuxuryInquiry(accessToken, request)

    override suspend fun refreshToken(
        request: RefreshTokenRequest
    ) = v2Api.refreshToken(request)
}
