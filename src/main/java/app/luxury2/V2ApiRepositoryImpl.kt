/*
 * Implements V2ApiRepository by forwarding each suspend call directly to an injected
 * V2ApiDataSource and returning its ApiResponse unchanged. Callers therefore handle the success
 * and error variants themselves. No mapping, caching or retry happens here, and arguments keep
 * their order.
 */
package app.luxury2

import com.example.data.datasourse.newdatasourse.V2ApiDataSource
import com.example.domain.model.itemdetail.CountryNoticeResponse
import com.example.domain.model.luxury.LuxuryGroupResponse
import com.example.domain.model.luxury.LuxuryInitResponse
import com.example.domain.model.luxury.LuxuryInquiryRequest
import com.example.domain.model.luxury.LuxuryInquiryResponse
import com.example.domain.model.luxury.LuxuryStaffResponse
import com.example.domain.model.token.RefreshTokenRequest
import com.example.domain.model.token.RefreshTokenResponse
import com.example.domain.repository.newrespository.V2ApiRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject

class V2ApiRepositoryImpl @Inject constructor(
    private val v2ApiDataSource: V2ApiDataSource,
) : V2ApiRepository {

    override suspend fun getCountryNotice(countryCode: String): ApiResponse<CountryNoticeResponse> =
        v2ApiDataSource.getCountryNotice(countryCode)

    /**
     * The six String fields go to the data source in declared order, so swapping two of them would
     * still compile but send wrong values.
     */
    override suspend fun getLuxuryGroup(
        appId: String,
        appVersion: String,
        transactionId: String,
        deviceOSType: String,
        requestDate: String,
        userModel: String
    ): ApiResponse<LuxuryGroupResponse> =
        v2ApiDataSource.getLuxuryGroup(
            appId,
            appVersion,
            transactionId,
            deviceOSType,
            requestDate,
            userModel
        )

    override suspend fun getLuxuryInit(userModel: String): ApiResponse<LuxuryInitResponse> =
        v2ApiDataSource.getLuxuryInit(userModel)

    override suspend fun getLuxuryStaff(
        userModel: String,
        serviceFlag: String
    ): ApiResponse<LuxuryStaffResponse> =
        v2ApiDataSource.getLuxuryStaff(userModel, serviceFlag)

    /**
     * The userId travels beside the request body, and both are forwarded untouched.
     */
    override suspend fun makeLuxuryInquiry(
        userId: String,
        request: LuxuryInquiryRequest
    ): ApiResponse<LuxuryInquiryResponse> =
        v2ApiDataSource.makeLuxuryInquiry(userId, request)

    /**
     * Nothing here stores the returned token or retries a failed refresh.
     */
    override suspend fun refreshToken(
        request: RefreshTokenRequest
    ): ApiResponse<RefreshTokenResponse> =
        v2ApiDataSource.refreshToken(request)
}
