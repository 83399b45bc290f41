/*
 * Declares the HTTP endpoints the data layer calls, as a Retrofit interface whose suspend methods
 * each issue one request and return a Sandwich ApiResponse wrapping the typed response. Every
 * method but getAppVersion is a POST that sends a request object from the domain model package as
 * its body, while getAppVersion is a GET driven by a query parameter. Many methods also take the
 * X-API-VERSION header as a plain string the caller supplies per call, while the rest send no
 * version header at all. Paths have no leading slash, so Retrofit resolves them against the base
 * URL given when the interface is built, and some embed caller values through @Path.
 */
package com.example.data.network.service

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime; since each method is suspend, callers must run
 * it from a coroutine, and an HTTP error or thrown exception comes back as an ApiResponse failure
 * value rather than escaping, so results should be checked by subtype before reading data.
 */
interface SuspendApi {
    /**
     * apiVersion is sent verbatim as the X-API-VERSION header; nothing here supplies a default, so
     * each caller chooses the string.
     */
    @POST("loginProcess")
    suspend fun login(
        @Header("X-API-VERSION") apiVersion: String,
        @Body request: LoginRequest,
    ): ApiResponse<LoginResponse>

    @POST("logoutProcess")
    suspend fun logout(
        @Header("X-API-VERSION") apiVersion: String,
        @Body request: LogoutRequest,
    ): ApiResponse<LogoutResponse>

    @POST("user/find-id")
    suspend fun findId(
        @Header("X-API-VERSION") apiVersion: String,
        @Body request: FindIdRequest,
    ): ApiResponse<FindIdResponse>

    @POST("user/find-pw")
    suspend fun findPassword(
        @Header("X-API-VERSION") apiVersion: String,
        @Body request: FindPasswordRequest,
    ): ApiResponse<FindPasswordResponse>

    @POST("user/register-check")
    suspend fun registerCheck(
        @Header("X-API-VERSION") apiVersion: String,
        @Body request: RegisterCheckRequest,
    ): ApiResponse<RegisterCheckResponse>

    @POST("user/register")
    suspend fun register(
        @Header("X-API-VERSION") apiVersion: String,
        @Body request: RegisterRequest,
    ): ApiResponse<RegisterResponse>

    @POST("user/change-pw")
    suspend fun changePassword(
        @Header("X-API-VERSION") apiVersion: String,
        @Body request: ChangePasswordRequest,
    ): ApiResponse<ChangePasswordResponse>

    /**
     * Although it only fetches items, this is a POST, so its inputs travel in the
     * GetRecentlyViewedItemRequest body rather than the query string.
     */
    @POST("item/recently-view-items")
    suspend fun recentlyViewedItemList(
        @Header("X-API-VERSION") apiVersion: String,
        @Body request: GetRecentlyViewedItemRequest,
    ): ApiResponse<GetRecentlyViewedItemResponse>

    /**
     * The body comes first and the report id second, but Retrofit places each by its annotation,
     * so only positional callers depend on this order; with encoded = true the id is inserted
     * without percent-encoding and must already be URL-safe, e.g. id "A1" gives
     * priviRa/Insurance/A1/summary.
     */
    @POST("priviRa/Insurance/{insuranceHistoryReportId}/summary")
    suspend fun getPriviRaReport(
        @Body request: GetPriviRaReportRequest,
        @Path(value = "insuranceHistoryReportId", encoded = true) insuranceHistoryReportId: String,
    ): ApiResponse<GetPriviRaReportResponse>

    /**
     * The only GET here: deviceOsType becomes the deviceOSType query parameter, e.g. "android"
     * yields info/version/last?deviceOSType=android, and no header or body is sent.
     */
    @GET("info/version/last")
    suspend fun getAppVersion(
        @Query("deviceOSType") deviceOsType: String,
    ): ApiResponse<GetAppVersionResponse>

    /**
     * The list, read and delete notification calls share the versioned-header pattern but each
     * takes its own request type, so a field added to one body does not appear in the others.
     */
    @POST("notification/list")
    suspend fun getNotificationList(
        @Header("X-API-VERSION") apiVersion: String,
        @Body requestBody: GetNotificationsRequest,
    ): ApiResponse<GetNotificationsResponse>

    @POST("notification/read")
    suspend fun readNotification(
        @Header("X-API-VERSION") apiVersion: String,
        @Body requestBody: ReadNotificationsRequest,
    ): ApiResponse<ReadNotificationsResponse>

    @POST("notification/delete")
    suspend fun deleteNotification(
        @Header("X-API-VERSION") apiVersion: String,
        @Body requestBody: DeleteNotificationsRequest,
    ): ApiResponse<DeleteNotificationsResponse>

    /**
     * The four subscriptions calls declare no X-API-VERSION header, so only the body object
     * travels with each request.
     */
    @POST("subscriptions/models")
    suspend fun getVehicleAlertsList(
        @Body request: GetVehicleAlertsListRequest,
    ): ApiResponse<GetVehicleAlertsListResponse>

    @POST("subscriptions/model/availability")
    suspend fun vehicleAlertsValidation(
        @Body request: VehicleAlertsValidationRequest,
    ): ApiResponse<VehicleAlertsValidationResponse>

    /**
     * Takes the same VehicleAlertsValidationRequest as vehicleAlertsValidation, so a request built
     * for the availability check can be passed here unchanged, and changing that class alters both
     * endpoints.
     */
    @POST("subscriptions/model/agree")
    suspend fun agreeVehicleAlerts(
        @Body request: VehicleAlertsValidationRequest,
    ): ApiResponse<AgreeVehicleAlertsResponse>

    @POST("subscriptions/model/delete")
    suspend fun deleteVehicleAlerts(
        @Body request: DeleteVehicleAlertsRequest,
    ): ApiResponse<DeleteVehicleAlertsResponse>

    @POST("user/modify-user-info")
    suspend fun myInfoModify(
        @Header("X-API-VERSION") apiVersion: String,
        @Body requestBody: ModifyUserInfoRequest,
    ): ApiResponse<ModifyUserInfoResponse>

    /**
     * Account withdrawal sends no version header, unlike myInfoModify just above.
     */
    @POST("user/withdrawal")
    suspend fun deleteMyAccount(
        @Body requestBody: DeleteMyAccountRequest,
    ): ApiResponse<DeleteMyAccountResponse>

    /**
     * CommonRequestBody is a general type rather than one made for this endpoint, so changing that
     * class changes what this call sends.
     */
    @POST("jalrinix/bookings/shipment/recent")
    suspend fun getShipmentRecent(
        @Body requestBody: CommonRequestBody,
    ): ApiResponse<ShipmentRecentResponse>

    /**
     * itemCd goes unencoded into the path, e.g. "X9" yields Cars/X9/cars-detail; as with the
     * report id, the body parameter comes first in the argument list.
     */
    @POST("Cars/{itemCd}/cars-detail")
    suspend fun getDetailItemInfo(
        @Body requestBody: GetDetailItemRequest,
        @Path(value = "itemCd", encoded = true) itemCd: String,
    ): ApiResponse<GetDetailItemInfoResponse>

    @POST("main/local-trade-info")
    suspend fun getLocalTrade(
        @Header("X-API-VERSION") apiVersion: String,
        @Body requestBody: GetLocalTradeInformationRequest,
    ): ApiResponse<GetLocalTradeInformationResponse>

    @POST("common/shipping/port-list")
    suspend fun getPortList(
        @Body requestBody: GetPortListRequest,
    ): ApiResponse<GetPortListResponse>

    /**
     * Both codes are placed by name in the template, not by argument order: countryCode "KR" and
     * langCode "en" give common/lti/KR/en, neither is percent-encoded, and the body uses the
     * generic CommonBody type.
     */
    @POST("common/lti/{countryCode}/{langCode}")
    suspend fun getCountryShippingInfo(
        @Path(value = "countryCode", encoded = true) countryCode: String,
        @Path(value = "langCode", encoded = true) langCode: String,
        @Body requestBody: CommonBody,
    ): ApiResponse<GetCountryShippingInfoResponse>

    /**
     * coupons and coupons/count are separate endpoints under one prefix, while the promotion call
     * below posts to info/coupons; none of the three sends the version header.
     */
    @POST("coupons")
    suspend fun getCouponDetailInfo(
        @Body requestBody: CouponDetailInfoRequest,
    ): ApiResponse<CouponDetailInfoResponse>

    @POST("coupons/count")
    suspend fun getCouponCount(
        @Body requestBody: CouponCountRequest,
    ): ApiResponse<CouponCountResponse>

    @POST("info/coupons")
    suspend fun getCouponEventPromotion(
        @Body requestBody: CouponEventPromotionRequest,
    ): ApiResponse<CouponEventPromotionResponse>

    @POST("search-keyword")
    suspend fun searchKeyword(
        @Header("X-API-VERSION") apiVersion: String,
        @Body requestBody: SearchKeywordRequest,
    ): ApiResponse<SearchKeywordResponse>

    /**
     * The request goes to check/localization, whatever the method name suggests.
     */
    @POST("check/localization")
    suspend fun initializeCheck(
        @Header("X-API-VERSION") apiVersion: String,
        @Body requestBody: InitializeRequest,
    ): ApiResponse<InitializeResponse>

    @POST("main/car/location")
    suspend fun getSearchByLocation(
        @Body requestBody: SearchByLocationRequest,
    ): ApiResponse<SearchByLocationResponse>

    /**
     * Header, path and body are all required; countryCd is inserted unencoded, e.g. "KR" gives
     * main/KR/latestItemsByHandleType.
     */
    @POST("main/{countryCd}/latestItemsByHandleType")
    suspend fun getLastRegisterItems(
        @Header("X-API-VERSION") apiVersion: String,
        @Path(value = "countryCd", encoded = true) countryCd: String,
        @Body requestBody: LastRegisterItemsRequest,
    ): ApiResponse<LastRegisterItemsResponse>

    /**
     * Same unencoded country-code rule as getLastRegisterItems, but here the code is the last
     * segment, e.g. car/handleType/KR.
     */
    @POST("car/handleType/{countryCd}")
    suspend fun getHandleType(
        @Header("X-API-VERSION") apiVersion: String,
        @Path(value = "countryCd", encoded = true) countryCd: String,
        @Body requestBody: HandleTypeRequest,
    ): ApiResponse<HandleTypeResponse>

    /**
     * No authorization header is declared here, so any credentials must come from the request
     * object or from the HTTP client itself.
     */
    @POST("validate-token")
    suspend fun validateToken(
        @Header("X-API-VERSION") apiVersion: String,
        @Body requestBody: ValidationTokenRequest,
    ): ApiResponse<ValidationTokenResponse>

    /**
     * Fetched by POST with a versioned header, so its inputs travel in GetCountryListRequest
     * rather than in a query string as with getAppVersion.
     */
    @POST("code/country-list")
    suspend fun getCountryList(
        @Header("X-API-VERSION") apiVersion: String,
        @Body requestBody: GetCountryListRequest,
    ): ApiResponse<GetCountryListResponse>
}
