/*
 * Connects the SuspendDataSource contract to SuspendApi by passing each suspend call straight to
 * one SuspendApi method and returning its ApiResponse unchanged. Data goes from the caller through
 * this class to SuspendApi with no mapping, caching, retries or error handling, so results and any
 * thrown exceptions come from SuspendApi alone. The only state is the injected suspendApi
 * reference, which every method shares, and no method here needs another to have run first.
 * Methods differ only in the arguments they add: many put the literal "v2" first, some also
 * forward a caller-supplied token, and the rest pass their arguments through as received.
 */
package app.remote

import com.example.data.datasourse.SuspendDataSource
import com.example.data.network.service.SuspendApi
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
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject

/**
 * suspendApi is the only collaborator and is read-only, so this class holds no mutable state of
 * its own.
 */
class SuspendDataSourceImpl @Inject constructor(

    private val suspendApi: SuspendApi,

    ) : SuspendDataSource {


    /**
     * The interface name and the API name differ here: signUp forwards to SuspendApi.register, so
     * look up that name when tracing the endpoint.
     */
    override suspend fun signUp(request: RegisterRequest): ApiResponse<RegisterResponse> {
        return suspendApi.register("v2", request)
    }

    /**
     * The ValidationTokenResponse comes back as-is, so the caller decides whether the response
     * means the token is still valid.
     */
    override suspend fun validateToken(request: ValidationTokenRequest):
            ApiResponse<ValidationTokenResponse> {
        return suspendApi.validateToken("v2", request)
    }

    /**
     * The LoginRequest is passed by reference with no field checks, so any local validation of the
     * input must happen before this call.
     */
    override suspend fun login(loginRequest: LoginRequest): ApiResponse<LoginResponse> {
        return suspendApi.login("v2", loginRequest)
    }

    /**
     * Only the remote call is made with "v2" added, and no local session data is cleared in this
     * method.
     */
    override suspend fun logout(logoutRequest: LogoutRequest): ApiResponse<LogoutResponse> {
        return suspendApi.logout("v2", logoutRequest)
    }

    /**
     * Returns the ApiResponse unchanged, so a caller that needs the list must unwrap the success
     * case itself.
     */
    override suspend fun getCountryList(getCountryListRequest: GetCountryListRequest):
            ApiResponse<GetCountryListResponse> {
        return suspendApi.getCountryList("v2", getCountryListRequest)
    }

    /**
     * The interface name speaks of vehicle lists, but the call maps to SuspendApi.searchKeyword
     * and the keyword request is sent unmodified.
     */
    override suspend fun getKeywordVehicleList(searchKeywordRequest: SearchKeywordRequest):
            ApiResponse<SearchKeywordResponse> {
        return suspendApi.searchKeyword("v2", searchKeywordRequest)
    }

    override suspend fun getLocalTrade(getLocalTradeInformationRequest: GetLocalTradeInformationRequest):
            ApiResponse<GetLocalTradeInformationResponse> {
        return suspendApi.getLocalTrade("v2", getLocalTradeInformationRequest)
    }

    /**
     * Here the token comes before the request, the reverse of getDetailItemInfo, and "v2" is
     * inserted ahead of both. For example, (t, req) becomes ("v2", t, req).
     */
    override suspend fun getLastRegisterItemList(token: String, lastRegisterItemsRequest: LastRegisterItemsRequest):
            ApiResponse<LastRegisterItemsResponse> {
        return suspendApi.getLastRegisterItems("v2",token, lastRegisterItemsRequest)
    }

    /**
     * Uses the same ("v2", token, request) shape as getLastRegisterItemList, and the token string
     * is forwarded unchecked, so an empty token reaches SuspendApi as-is.
     */
    override suspend fun getHandleType(token: String, handleTypeRequest: HandleTypeRequest): ApiResponse<HandleTypeResponse> {
        return suspendApi.getHandleType("v2",token, handleTypeRequest)
    }

    /**
     * No "v2" here: only the request is forwarded, so adding the prefix would need a different
     * SuspendApi signature.
     */
    override suspend fun getSearchByLocation(getSearchByLocationRequest: SearchByLocationRequest):
            ApiResponse<SearchByLocationResponse> {
        return suspendApi.getSearchByLocation(getSearchByLocationRequest)
    }

    /**
     * Request first and token second, in the same order for SuspendApi. Because one is a
     * GetDetailItemRequest and the other a String, a swapped call site would not compile.
     */
    override suspend fun getDetailItemInfo(
            getDetailItemRequest: GetDetailItemRequest,
            token: String
    ): ApiResponse<GetDetailItemInfoResponse> {
        return suspendApi.getDetailItemInfo(getDetailItemRequest, token)
    }

    /**
     * The three coupon calls pass only their request, with no "v2" and no token.
     */
    override suspend fun getCouponCount(couponCountRequest: CouponCountRequest): ApiResponse<CouponCountResponse> {
        return suspendApi.getCouponCount(couponCountRequest)
    }

    override suspend fun getCouponDetailInfo(couponDetailInfoRequest: CouponDetailInfoRequest):
            ApiResponse<CouponDetailInfoResponse> {
        return suspendApi.getCouponDetailInfo(couponDetailInfoRequest)
    }

    override suspend fun getCouponEventPromotion(couponEventPromotionRequest: CouponEventPromotionRequest):
            ApiResponse<CouponEventPromotionResponse> {
        return suspendApi.getCouponEventPromotion(couponEventPromotionRequest)
    }

    /**
     * The version string is the only argument to SuspendApi.getAppVersion and is not combined with
     * the "v2" literal used elsewhere.
     */
    override suspend fun getAppVersion(version: String): ApiResponse<GetAppVersionResponse> {
        return suspendApi.getAppVersion(version)
    }

    override suspend fun initializeCheck(initializeRequest: InitializeRequest): ApiResponse<InitializeResponse> {
        return suspendApi.initializeCheck("v2",initializeRequest)
    }

    override suspend fun registerCheck(registerCheckRequest: RegisterCheckRequest): ApiResponse<RegisterCheckResponse> {
        return suspendApi.registerCheck("v2",registerCheckRequest)
    }

    /**
     * findId, findPassword and changePassword share the ("v2", request) form and do nothing beyond
     * the forward.
     */
    override suspend fun findId(findIdRequest: FindIdRequest): ApiResponse<FindIdResponse> {
        return suspendApi.findId("v2",findIdRequest)
    }

    override suspend fun findPassword(findPasswordRequest: FindPasswordRequest): ApiResponse<FindPasswordResponse> {
        return suspendApi.findPassword("v2",findPasswordRequest)
    }

    override suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): ApiResponse<ChangePasswordResponse> {
        return suspendApi.changePassword("v2",changePasswordRequest)
    }

    /**
     * The delete, list and read notification calls all use the "v2" form and are independent, so
     * nothing here makes one run before another.
     */
    override suspend fun deleteNotification(deleteNotificationsRequest: DeleteNotificationsRequest):
            ApiResponse<DeleteNotificationsResponse> {
        return suspendApi.deleteNotification("v2",deleteNotificationsRequest)
    }

    override suspend fun getNotificationList(getNotificationsRequest: GetNotificationsRequest):
            ApiResponse<GetNotificationsResponse> {
        return suspendApi.getNotificationList("v2",getNotificationsRequest)
    }

    override suspend fun readNotification(readNotificationsRequest: ReadNotificationsRequest):
            ApiResponse<ReadNotificationsResponse> {
        return suspendApi.readNotification("v2", readNotificationsRequest)
    }

    /**
     * Port lookups skip "v2". No code here ties the port list result to the portCode a caller
     * later passes to getCountryShippingInfo.
     */
    override suspend fun getPortList(getPortListRequest: GetPortListRequest):
            ApiResponse<GetPortListResponse> {
        return suspendApi.getPortList(getPortListRequest)
    }

    /**
     * This is the only method whose identifiers arrive as separate strings. countryCode and
     * portCode are forwarded first, in that order, followed by the CommonBody. Swapping the two
     * Strings at a call site would still compile, since both are String.
     */
    override suspend fun getCountryShippingInfo(countryCode: String, portCode: String, body: CommonBody):
            ApiResponse<GetCountryShippingInfoResponse> {
        return suspendApi.getCountryShippingInfo(countryCode, portCode, body)
    }

    override suspend fun myInfoModify(modifyUserInfoRequest: ModifyUserInfoRequest): ApiResponse<ModifyUserInfoResponse> {
        return suspendApi.myInfoModify("v2", modifyUserInfoRequest)
    }

    /**
     * Takes the shared CommonRequestBody type instead of its own request class and forwards it
     * without "v2".
     */
    override suspend fun getShipmentRecent(commonRequestBody: CommonRequestBody): ApiResponse<ShipmentRecentResponse> {

        return suspendApi.getShipmentRecent(commonRequestBody)

    }
    /**
     * Written as an expression body, but it behaves like the block-bodied methods: one SuspendApi
     * call, no "v2", and the result returned directly.
     */
    override suspend fun deleteMyAccount(deleteMyAccountRequest: DeleteMyAccountRequest):

            ApiResponse<DeleteMyAccountResponse> = suspendApi.deleteMyAccount(deleteMyAccountRequest)


    /**
     * The interface name getRecentlyItemList maps to SuspendApi.recentlyViewedItemList, called
     * with "v2".
     */
    override suspend fun getRecentlyItemList(recentlyViewedItemRequest: GetRecentlyViewedItemRequest): ApiResponse<GetRecentlyViewedItemResponse>{
        return suspendApi.recentlyViewedItemList("v2",recentlyViewedItemRequest)
    }

    /**
     * Like getDetailItemInfo, the request comes first and the token last, with no "v2".
     */
    override suspend fun getPriviRaReport(getPriviRaReportRequest: GetPriviRaReportRequest, token : String): ApiResponse<GetPriviRaReportResponse> {
        return suspendApi.getPriviRaReport(getPriviRaReportRequest, token)
    }

    /**
     * None of the four vehicle-alert calls adds "v2" or a token.
     */
    override suspend fun getVehicleAlertsList(getVehicleAlertListRequest: GetVehicleAlertsListRequest): ApiResponse<GetVehicleAlertsListResponse> {
        return suspendApi.getVehicleAlertsList(getVehicleAlertListRequest)
    }

    /**
     * Takes a VehicleAlertsValidationRequest, the same type vehicleAlertsValidation uses, so one
     * request object can feed both calls while their response types differ.
     */
    override suspend fun agreeVehicleAlerts(agreeVehicleAlertsRequest: VehicleAlertsValidationRequest): ApiResponse<AgreeVehicleAlertsResponse> {
        return suspendApi.agreeVehicleAlerts(agreeVehicleAlertsRequest)
    }

    override suspend fun vehicleAlertsValidation(vehicleAlertsValidationRequest: VehicleAlertsValidationRequest): ApiResponse<VehicleAlertsValidationResponse> {
        return suspendApi.vehicleAlertsValidation(vehicleAlertsValidationRequest)
    }

    /**
     * Deletion uses its own request type, forwarded unchanged as the last call of this class.
     */
    override suspend fun deleteVehicleAlerts(deleteVehicleAlertsRequest: DeleteVehicleAlertsRequest): ApiResponse<DeleteVehicleAlertsResponse> {
        return suspendApi.deleteVehicleAlerts(deleteVehicleAlertsRequest)
    }
}
