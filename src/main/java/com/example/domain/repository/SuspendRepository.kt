/*
 * Declares the asynchronous contract the domain layer calls for session and account actions,
 * country, port and shipping lookups, item details and searches, notifications, vehicle alerts and
 * coupons. Every member is a suspend function, so it must be called from a coroutine or another
 * suspend function. Each member returns a Sandwich ApiResponse wrapping one typed response model,
 * and callers branch on the ApiResponse subtype to tell a successful body from an error or
 * exception. The interface holds no shared state and imposes no call order between its members.
 */
package com.example.domain.repository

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

/**
 * This type fixes only parameter and result types, so changing a signature here means updating
 * every implementation and every caller together.
 */
interface SuspendRepository {
    /**
     * Each call gets one request model and yields one response model, and the same pattern holds
     * for most members below.
     */
    suspend fun initializeCheck(requestBody: InitializeRequest): ApiResponse<InitializeResponse>

    suspend fun validateToken(requestBody: ValidationTokenRequest): ApiResponse<ValidationTokenResponse>

    /**
     * This takes a bare String rather than a request model, so the interface places no constraint
     * on its value, and callers and implementations must agree on the accepted OS type strings.
     */
    suspend fun getAppVersion(deviceOSType: String): ApiResponse<GetAppVersionResponse>

    suspend fun getCountryList(getCountryListRequest: GetCountryListRequest): ApiResponse<GetCountryListResponse>

    /**
     * country and langCode are both Strings, so swapping them still compiles. They are passed
     * apart from the CommonBody, and the caller must supply all three.
     */
    suspend fun getCountryShippingInfo(
        country: String,
        langCode: String,
        body: CommonBody
    ): ApiResponse<GetCountryShippingInfoResponse>

    /**
     * countryCd comes before the request model here. The differing types mean a swapped argument
     * order is rejected at compile time.
     */
    suspend fun getHandleType(
        countryCd: String,
        requestBody: HandleTypeRequest
    ): ApiResponse<HandleTypeResponse>

    suspend fun getPortList(getPortListRequest: GetPortListRequest): ApiResponse<GetPortListResponse>

    /**
     * The get, delete and read notification calls each use their own request and response types,
     * so a body built for one cannot be passed to another.
     */
    suspend fun getNotificationList(requestBody: GetNotificationsRequest): ApiResponse<GetNotificationsResponse>

    suspend fun deleteNotification(requestBody: DeleteNotificationsRequest): ApiResponse<DeleteNotificationsResponse>

    suspend fun readNotification(requestBody: ReadNotificationsRequest): ApiResponse<ReadNotificationsResponse>

    /**
     * Login and logout take distinct request models. The interface keeps no session or token
     * itself, so anything carried between them is up to callers and implementations.
     */
    suspend fun login(requestBody: LoginRequest): ApiResponse<LoginResponse>

    suspend fun logout(requestBody: LogoutRequest): ApiResponse<LogoutResponse>

    /**
     * signUp and registerCheck use separate request types, and nothing here requires registerCheck
     * to run before signUp.
     */
    suspend fun signUp(registerRequest: RegisterRequest): ApiResponse<RegisterResponse>

    suspend fun registerCheck(requestBody: RegisterCheckRequest): ApiResponse<RegisterCheckResponse>

    /**
     * Unlike getHandleType and getLastRegisterItemList, the String identifier comes after the
     * request model here.
     */
    suspend fun getDetailItemInfo(
        getDetailItemRequest: GetDetailItemRequest,
        itemCd: String
    ): ApiResponse<GetDetailItemInfoResponse>

    suspend fun getSearchByLocation(requestBody: SearchByLocationRequest): ApiResponse<SearchByLocationResponse>

    suspend fun findPassword(requestBody: FindPasswordRequest): ApiResponse<FindPasswordResponse>
    /**
     * myInfoModify, changePassword and findPassword each return their own response type, so each
     * caller inspects a different model on success.
     */
    suspend fun myInfoModify(requestBody: ModifyUserInfoRequest): ApiResponse<ModifyUserInfoResponse>
    suspend fun changePassword(requestBody: ChangePasswordRequest): ApiResponse<ChangePasswordResponse>

    /**
     * insuranceHistoryReportId is passed separately from GetPriviRaReportRequest. A report ID
     * placed only in the body is not part of this signature.
     */
    suspend fun getPriviRaReport(
        requestBody: GetPriviRaReportRequest,
        insuranceHistoryReportId: String
    ): ApiResponse<GetPriviRaReportResponse>

    /**
     * The request model is the only input, so any paging or filtering must be set on it before the
     * call.
     */
    suspend fun getRecentlyItemList(getRecentlyViewedItemRequest: GetRecentlyViewedItemRequest): ApiResponse<GetRecentlyViewedItemResponse>

    suspend fun getLocalTrade(requestBody: GetLocalTradeInformationRequest): ApiResponse<GetLocalTradeInformationResponse>

    suspend fun getKeywordVehicleList(searchKeywordRequest: SearchKeywordRequest): ApiResponse<SearchKeywordResponse>

    suspend fun getVehicleAlertsList(getVehicleAlertsListRequest: GetVehicleAlertsListRequest): ApiResponse<GetVehicleAlertsListResponse>

    /**
     * This takes the same VehicleAlertsValidationRequest as vehicleAlertsValidation but returns
     * AgreeVehicleAlertsResponse. The method chosen, not the argument, decides which response type
     * comes back.
     */
    suspend fun agreeVehicleAlerts(vehicleAlertsValidationRequest: VehicleAlertsValidationRequest): ApiResponse<AgreeVehicleAlertsResponse>

    /**
     * Listing, agreeing, validating and deleting vehicle alerts are separate members with no
     * ordering enforced by this interface.
     */
    suspend fun deleteVehicleAlerts(deleteVehicleAlertsRequest: DeleteVehicleAlertsRequest): ApiResponse<DeleteVehicleAlertsResponse>

    /**
     * The result arrives wrapped in ApiResponse like every other member, so a caller must check
     * for success before treating the account as deleted.
     */
    suspend fun deleteMyAccount(deleteMyAccountRequest: DeleteMyAccountRequest): ApiResponse<DeleteMyAccountResponse>

    /**
     * The coupon count, coupon detail and event promotion calls each take their own request type.
     */
    suspend fun getCouponCount(couponCountRequest: CouponCountRequest): ApiResponse<CouponCountResponse>

    suspend fun getCouponDetailInfo(couponDetailInfoRequest: CouponDetailInfoRequest): ApiResponse<CouponDetailInfoResponse>

    suspend fun getCouponEventPromotion(requestBody: CouponEventPromotionRequest): ApiResponse<CouponEventPromotionResponse>

    /**
     * countryCd is the first parameter, matching getHandleType and opposite to getDetailItemInfo,
     * where the String comes last.
     */
    suspend fun getLastRegisterItemList(
        countryCd: String,
        lastRegisterItemsRequest: LastRegisterItemsRequest
    ): ApiResponse<LastRegisterItemsResponse>

    suspend fun findId(requestBody: FindIdRequest): ApiResponse<FindIdResponse>
    /**
     * It shares its request type with agreeVehicleAlerts, so one built request value can be passed
     * to either call.
     */
    suspend fun vehicleAlertsValidation(vehicleAlertsValidationRequest: VehicleAlertsValidationRequest): ApiResponse<VehicleAlertsValidationResponse>
    /**
     * This takes CommonRequestBody, a different type from the CommonBody used by
     * getCountryShippingInfo, so the two bodies are not interchangeable at compile time.
     */
    suspend fun getShipmentRecent(body: CommonRequestBody): ApiResponse<ShipmentRecentResponse>
}
