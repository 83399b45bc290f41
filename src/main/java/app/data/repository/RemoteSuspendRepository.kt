/*
 * Passes each call from the SuspendRepository interface straight to the injected SuspendDataSource
 * and returns the Sandwich ApiResponse it produces unchanged. Each override makes exactly one data
 * source call with the same arguments in the same order, and adds no mapping, caching, retry or
 * error handling. Success and failure therefore both reach the caller inside the ApiResponse, so
 * callers must check which variant they got. The only state is the data source reference, so this
 * class itself requires no particular order of calls.
 */
package app.data.repository

import com.example.data.datasourse.SuspendDataSource
import com.example.domain.model.app.version.GetAppVersionResponse
import com.example.domain.model.car.HandleTypeRequest
import com.example.domain.model.car.HandleTypeResponse
import com.example.domain.model.privira.GetPriviRaReportRequest
import com.example.domain.model.privira.GetPriviRaReportResponse
import com.example.domain.model.changepw.ChangePasswordRequest
import com.example.domain.model.changepw.ChangePasswordResponse
import com.example.domain.model.checksession.ValidationTokenRequest
import com.example.domain.model.checksession.ValidationTokenResponse
import com.example.domain.model.common.CommonBody
import com.example.domain.model.common.CommonRequestBody
import com.example.domain.model.countrylist.GetCountryListRequest
import com.example.domain.model.countrylist.GetCountryListResponse
import com.example.domain.model.coupon.CouponCountRequest
import com.example.domain.model.coupon.CouponCountResponse
import com.example.domain.model.coupon.CouponDetailInfoRequest
import com.example.domain.model.coupon.CouponDetailInfoResponse
import com.example.domain.model.coupon.CouponEventPromotionRequest
import com.example.domain.model.coupon.CouponEventPromotionResponse
import com.example.domain.model.findid.FindIdRequest
import com.example.domain.model.findid.FindIdResponse
import com.example.domain.model.findpw.FindPasswordRequest
import com.example.domain.model.findpw.FindPasswordResponse
import com.example.domain.model.initialize.InitializeRequest
import com.example.domain.model.initialize.InitializeResponse
import com.example.domain.model.itemdetail.GetCountryShippingInfoResponse
import com.example.domain.model.itemdetail.GetDetailItemInfoResponse
import com.example.domain.model.itemdetail.GetDetailItemRequest
import com.example.domain.model.itemdetail.GetPortListRequest
import com.example.domain.model.itemdetail.GetPortListResponse
import com.example.domain.model.lastregister.LastRegisterItemsRequest
import com.example.domain.model.lastregister.LastRegisterItemsResponse
import com.example.domain.model.login.LoginRequest
import com.example.domain.model.login.LoginResponse
import com.example.domain.model.logout.LogoutRequest
import com.example.domain.model.logout.LogoutResponse
import com.example.domain.model.lti.GetLocalTradeInformationRequest
import com.example.domain.model.lti.GetLocalTradeInformationResponse
import com.example.domain.model.modifyuserinfo.ModifyUserInfoRequest
import com.example.domain.model.modifyuserinfo.ModifyUserInfoResponse
import com.example.domain.model.myinfo.DeleteMyAccountRequest
import com.example.domain.model.myinfo.DeleteMyAccountResponse
import com.example.domain.model.myinfo.ShipmentRecentResponse
import com.example.domain.model.notification.delete.DeleteNotificationsRequest
import com.example.domain.model.notification.delete.DeleteNotificationsResponse
import com.example.domain.model.notification.get.GetNotificationsRequest
import com.example.domain.model.notification.get.GetNotificationsResponse
import com.example.domain.model.notification.read.ReadNotificationsRequest
import com.example.domain.model.notification.read.ReadNotificationsResponse
import com.example.domain.model.register.RegisterCheckRequest
import com.example.domain.model.register.RegisterCheckResponse
import com.example.domain.model.register.RegisterRequest
import com.example.domain.model.register.RegisterResponse
import com.example.domain.model.save.recently.GetRecentlyViewedItemRequest
import com.example.domain.model.save.recently.GetRecentlyViewedItemResponse
import com.example.domain.model.search.keyword.SearchKeywordRequest
import com.example.domain.model.search.keyword.SearchKeywordResponse
import com.example.domain.model.searchbylocation.SearchByLocationRequest
import com.example.domain.model.searchbylocation.SearchByLocationResponse
import com.example.domain.model.vehiclealerts.AgreeVehicleAlertsResponse
import com.example.domain.model.vehiclealerts.DeleteVehicleAlertsRequest
import com.example.domain.model.vehiclealerts.DeleteVehicleAlertsResponse
import com.example.domain.model.vehiclealerts.GetVehicleAlertsListRequest
import com.example.domain.model.vehiclealerts.GetVehicleAlertsListResponse
import com.example.domain.model.vehiclealerts.VehicleAlertsValidationRequest
import com.example.domain.model.vehiclealerts.VehicleAlertsValidationResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject

/**
 * Built by javax.inject constructor injection. dataSource is a public val, so callers can also
 * reach the data source directly and skip this layer. Nothing is cached between calls, so every
 * call depends entirely on what the data source returns.
 */
class RemoteSuspendRepository @Inject constructor(
    val dataSource: SuspendDataSource
) : SuspendRepository {

    /**
     * Takes the same VehicleAlertsValidationRequest type as vehicleAlertsValidation, so one
     * request object fits both calls, yet each returns a different response type. Check which
     * method a caller means before changing either signature.
     */
    override suspend fun agreeVehicleAlerts(request: VehicleAlertsValidationRequest): ApiResponse<AgreeVehicleAlertsResponse> {
        return dataSource.agreeVehicleAlerts(request)
    }

    /**
     * The request is forwarded without any check, so a malformed ChangePasswordRequest reaches the
     * data source as it is.
     */
    override suspend fun changePassword(request: ChangePasswordRequest): ApiResponse<ChangePasswordResponse> {
        return dataSource.changePassword(request)
    }

    /**
     * No confirmation step is taken here. A single call passes the deletion request straight to
     * the data source.
     */
    override suspend fun deleteMyAccount(request: DeleteMyAccountRequest): ApiResponse<DeleteMyAccountResponse> {
        return dataSource.deleteMyAccount(request)
    }

    /**
     * Singular name, but the request type is DeleteNotificationsRequest. How many notifications
     * are removed depends on the request contents, not on this method.
     */
    override suspend fun deleteNotification(request: DeleteNotificationsRequest): ApiResponse<DeleteNotificationsResponse> {
        return dataSource.deleteNotification(request)
    }

    override suspend fun deleteVehicleAlerts(request: DeleteVehicleAlertsRequest): ApiResponse<DeleteVehicleAlertsResponse> {
        return dataSource.deleteVehicleAlerts(request)
    }

    /**
     * Like findPassword below, this forwards its request and returns the data source's ApiResponse
     * as it stands.
     */
    override suspend fun findId(request: FindIdRequest): ApiResponse<FindIdResponse> {
        return dataSource.findId(request)
    }

    override suspend fun findPassword(request: FindPasswordRequest): ApiResponse<FindPasswordResponse> {
        return dataSource.findPassword(request)
    }

    /**
     * The os string is forwarded as given, with no trimming or case change. Any normalisation has
     * to happen before this call.
     */
    override suspend fun getAppVersion(os: String): ApiResponse<GetAppVersionResponse> {
        return dataSource.getAppVersion(os)
    }

    /**
     * The request comes first and deviceId second, the same order as getDetailItemInfo.
     */
    override suspend fun getPriviRaReport(
        request: GetPriviRaReportRequest,
        deviceId: String
    ): ApiResponse<GetPriviRaReportResponse> {
        return dataSource.getPriviRaReport(request, deviceId)
    }

    /**
     * The country list is fetched again on every call, because this class keeps no copy.
     */
    override suspend fun getCountryList(request: GetCountryListRequest): ApiResponse<GetCountryListResponse> {
        return dataSource.getCountryList(request)
    }

    /**
     * id and deviceId are both String and sit next to each other, so swapping them still compiles.
     * The order must match the data source's (id, deviceId, request). The body is a CommonBody, a
     * different type from the CommonRequestBody taken by getShipmentRecent.
     */
    override suspend fun getCountryShippingInfo(
        id: String,
        deviceId: String,
        request: CommonBody
    ): ApiResponse<GetCountryShippingInfoResponse> {
        return dataSource.getCountryShippingInfo(id, deviceId, request)
    }

    /**
     * The three coupon methods each map one request type to its own response type. None shares
     * state with the others here.
     */
    override suspend fun getCouponCount(request: CouponCountRequest): ApiResponse<CouponCountResponse> {
        return dataSource.getCouponCount(request)
    }

    override suspend fun getCouponDetailInfo(request: CouponDetailInfoRequest): ApiResponse<CouponDetailInfoResponse> {
        return dataSource.getCouponDetailInfo(request)
    }

    override suspend fun getCouponEventPromotion(request: CouponEventPromotionRequest): ApiResponse<CouponEventPromotionResponse> {
        return dataSource.getCouponEventPromotion(request)
    }

    /**
     * Same argument order as getPriviRaReport: the request, then deviceId.
     */
    override suspend fun getDetailItemInfo(
        request: GetDetailItemRequest,
        deviceId: String
    ): ApiResponse<GetDetailItemInfoResponse> {
        return dataSource.getDetailItemInfo(request, deviceId)
    }

    /**
     * deviceId comes before the request here, unlike getPriviRaReport and getDetailItemInfo.
     * Only one argument is a String, so a swap fails at compile time rather than silently.
     */
    override suspend fun getHandleType(
        deviceId: String,
        handleTypeRequest: HandleTypeRequest
    ): ApiResponse<HandleTypeResponse> {
        return dataSource.getHandleType(deviceId, handleTypeRequest)
    }

    /**
     * The keyword search request goes through unchanged. Any paging or filtering fields come from
     * the caller.
     */
    override suspend fun getKeywordVehicleList(request: SearchKeywordRequest): ApiResponse<SearchKeywordResponse> {
        return dataSource.getKeywordVehicleList(request)
    }

    /**
     * deviceId comes first here, as in getHandleType. This is the reverse of getDetailItemInfo, so
     * check argument order when switching between these methods.
     */
    override suspend fun getLastRegisterItemList(
        deviceId: String,
        lastRegister: LastRegisterItemsRequest
    ): ApiResponse<LastRegisterItemsResponse> {
        return dataSource.getLastRegisterItemList(deviceId, lastRegister)
    }

    override suspend fun getLocalTrade(request: GetLocalTradeInformationRequest): ApiResponse<GetLocalTradeInformationResponse> {
        return dataSource.getLocalTrade(request)
    }

    override suspend fun getNotificationList(request: GetNotificationsRequest): ApiResponse<GetNotificationsResponse> {
        return dataSource.getNotificationList(request)
    }

    /**
     * The parameter is named getPortListRequest rather than request, but it is forwarded the same
     * way as in the other methods.
     */
    override suspend fun getPortList(getPortListRequest: GetPortListRequest): ApiResponse<GetPortListResponse> {
        return dataSource.getPortList(getPortListRequest)
    }

    /**
     * The recently viewed list is requested from the data source each time, so two calls may give
     * different results.
     */
    override suspend fun getRecentlyItemList(request: GetRecentlyViewedItemRequest): ApiResponse<GetRecentlyViewedItemResponse> {
        return dataSource.getRecentlyItemList(request)
    }

    override suspend fun getSearchByLocation(request: SearchByLocationRequest): ApiResponse<SearchByLocationResponse> {
        return dataSource.getSearchByLocation(request)
    }

    /**
     * Takes the generic CommonRequestBody, not a request type of its own.
     */
    override suspend fun getShipmentRecent(request: CommonRequestBody): ApiResponse<ShipmentRecentResponse> {
        return dataSource.getShipmentRecent(request)
    }

    override suspend fun getVehicleAlertsList(request: GetVehicleAlertsListRequest): ApiResponse<GetVehicleAlertsListResponse> {
        return dataSource.getVehicleAlertsList(request)
    }

    /**
     * Forwards the initialize check. This class does not act on the InitializeResponse, so callers
     * must read it themselves.
     */
    override suspend fun initializeCheck(request: InitializeRequest): ApiResponse<InitializeResponse> {
        return dataSource.initializeCheck(request)
    }

    /**
     * The LoginResponse is returned without storing anything from it. Keeping any session data it
     * carries is left to the caller.
     */
    override suspend fun login(request: LoginRequest): ApiResponse<LoginResponse> {
        return dataSource.login(request)
    }

    /**
     * Logout clears no local state here. It only forwards the request.
     */
    override suspend fun logout(request: LogoutRequest): ApiResponse<LogoutResponse> {
        return dataSource.logout(request)
    }

    override suspend fun myInfoModify(request: ModifyUserInfoRequest): ApiResponse<ModifyUserInfoResponse> {
        return dataSource.myInfoModify(request)
    }

    /**
     * Uses the plural ReadNotificationsRequest and ReadNotificationsResponse types, like
     * deleteNotification.
     */
    override suspend fun readNotification(request: ReadNotificationsRequest): ApiResponse<ReadNotificationsResponse> {
        return dataSource.readNotification(request)
    }

    /**
     * registerCheck and signUp are two separate calls. This class does not make the first one
     * happen before the second.
     */
    override suspend fun registerCheck(request: RegisterCheckRequest): ApiResponse<RegisterCheckResponse> {
        return dataSource.registerCheck(request)
    }

    override suspend fun signUp(request: RegisterRequest): ApiResponse<RegisterResponse> {
        return dataSource.signUp(request)
    }

    /**
     * The token check result comes back as an ApiResponse. A failure appears as a failure variant,
     * not as a thrown exception created here.
     */
    override suspend fun validateToken(request: ValidationTokenRequest): ApiResponse<ValidationTokenResponse> {
        return dataSource.validateToken(request)
    }

    /**
     * Shares its request type with agreeVehicleAlerts but returns VehicleAlertsValidationResponse.
     */
    override suspend fun vehicleAlertsValidation(request: VehicleAlertsValidationRequest): ApiResponse<VehicleAlertsValidationResponse> {
        return dataSource.vehicleAlertsValidation(request)
    }
}
