/*
 * Suspend network contract for the data layer. It covers accounts, vehicle search, item details,
 * shipping and ports, notifications, vehicle alerts and discount codes. Every member is a suspend
 * function returning a sandwich ApiResponse. Callers must therefore run it in a coroutine and
 * branch on the success or failure variant rather than read a body directly. Most members take one
 * request object. A few add a String key beside it, and getAppVersion takes only a String. The
 * interface holds no state and enforces no call order.
 */
package com.example.data.datasourse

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
 * Argument order matters where types coincide. getCountryShippingInfo takes country and then
 * langCode, both Strings, so swapping them still compiles. Elsewhere the differing types let the
 * compiler catch a swap. getDetailItemInfo and getPriviRaReport put the request body first and the
 * String key second, while getLastRegisterItemList and getHandleType put countryCd first.
 * vehicleAlertsValidation and agreeVehicleAlerts both take VehicleAlertsValidationRequest, so one
 * built request can serve both the status check and the subscription.
 */
interface SuspendDataSource {

    // 로그인 요청
    suspend fun login(body: LoginRequest): ApiResponse<LoginResponse>

    // 회원가입 요청
    suspend fun signUp(registerRequest: RegisterRequest): ApiResponse<RegisterResponse>

    // 아이디 찾기 요청
    suspend fun findId(body: FindIdRequest): ApiResponse<FindIdResponse>

    // 아이디 중복 확인 요청
    suspend fun registerCheck(body: RegisterCheckRequest): ApiResponse<RegisterCheckResponse>

    // 비밀번호 찾기 요청
    suspend fun findPassword(body: FindPasswordRequest): ApiResponse<FindPasswordResponse>

    // 국가별 배송 정보 요청
    suspend fun getCountryShippingInfo(
        country: String, langCode: String, body: CommonBody
    ): ApiResponse<GetCountryShippingInfoResponse>

    // 로그아웃 요청
    suspend fun logout(body: LogoutRequest): ApiResponse<LogoutResponse>

    // 세션값 체크 요청
    suspend fun initializeCheck(body: InitializeRequest): ApiResponse<InitializeResponse>

    // 자동 로그인 진입 시, 토큰 값 체크 요청
    suspend fun validateToken(body: ValidationTokenRequest): ApiResponse<ValidationTokenResponse>


    // 국가 리스트 요청
    suspend fun getCountryList(getCountryListRequest: GetCountryListRequest): ApiResponse<GetCountryListResponse>


    // 키워드 검색 요청
    suspend fun getKeywordVehicleList(searchKeywordRequest: SearchKeywordRequest): ApiResponse<SearchKeywordResponse>



    // 최근 등록 차량 요청
    suspend fun getLastRegisterItemList(
        countryCd: String,lastRegisterItemsRequest: LastRegisterItemsRequest
    ): ApiResponse<LastRegisterItemsResponse>



    // 최근 조회 차량 요청
    suspend fun getRecentlyItemList(getRecentlyViewedItemRequest: GetRecentlyViewedItemRequest)
            : ApiResponse<GetRecentlyViewedItemResponse>



    // 출고지 조회 요청
    suspend fun getShipmentRecent(body: CommonRequestBody): ApiResponse<ShipmentRecentResponse>

    // 상세 차량 정보 조회 요청
    suspend fun getDetailItemInfo(getDetailItemRequest: GetDetailItemRequest, itemCd: String)
            : ApiResponse<GetDetailItemInfoResponse>

    // 현지 거래 정보 요청
    suspend fun getLocalTrade(body: GetLocalTradeInformationRequest): ApiResponse<GetLocalTradeInformationResponse>

    // 알림 리스트 조회 요청
    suspend fun getNotificationList(
        body: GetNotificationsRequest
    ): ApiResponse<GetNotificationsResponse>

    // 알림 읽음 처리 요청
    suspend fun readNotification(
        body: ReadNotificationsRequest
    ): ApiResponse<ReadNotificationsResponse>

    // 포트 조회 요청
    suspend fun getPortList(getPortListRequest: GetPortListRequest): ApiResponse<GetPortListResponse>

    // 핸들 타입 요청
    suspend fun getHandleType(
        countryCd: String, body: HandleTypeRequest
    ) : ApiResponse<HandleTypeResponse>

    // 위치 검색 요청
    suspend fun getSearchByLocation(body: SearchByLocationRequest): ApiResponse<SearchByLocationResponse>

    // 앱 버전 요청
    suspend fun getAppVersion(deviceOSType: String): ApiResponse<GetAppVersionResponse>

    // 차량 조회 보고서 조회 요청
    suspend fun getPriviRaReport(
        body: GetPriviRaReportRequest,
        insuranceHistoryReportId: String
    ): ApiResponse<GetPriviRaReportResponse>

    // 차량 알림 리스트 조회
    suspend fun getVehicleAlertsList(
        getVehicleAlertsListRequest: GetVehicleAlertsListRequest
    ): ApiResponse<GetVehicleAlertsListResponse>

    // 차량 차량 상태 값 체크 요청
    suspend fun vehicleAlertsValidation(
        vehicleAlertsValidationRequest: VehicleAlertsValidationRequest
    ): ApiResponse<VehicleAlertsValidationResponse>

    // 차량 구독 취소 요청
    suspend fun deleteVehicleAlerts(
        deleteVehicleAlertsRequest: DeleteVehicleAlertsRequest
    ) : ApiResponse<DeleteVehicleAlertsResponse>

    // 차량 구독 요청
    suspend fun agreeVehicleAlerts(
        vehicleAlertsValidationRequest: VehicleAlertsValidationRequest
    ): ApiResponse<AgreeVehicleAlertsResponse>

    // 내 정보 수정
    suspend fun myInfoModify(
        body: ModifyUserInfoRequest
    ) : ApiResponse<ModifyUserInfoResponse>

    // 비밀번호 변경
    suspend fun changePassword(
        body: ChangePasswordRequest
    ) : ApiResponse<ChangePasswordResponse>

    // 회원 탈퇴
    suspend fun deleteMyAccount(
        deleteMyAccountRequest: DeleteMyAccountRequest
    ) : ApiResponse<DeleteMyAccountResponse>

    // 할인 코드 조회
    suspend fun getCouponDetailInfo(
        couponDetailInfoRequest: CouponDetailInfoRequest
    ) : ApiResponse<CouponDetailInfoResponse>

    // 할인 코드 개수 조회
    suspend fun getCouponCount(
        couponCountRequest: CouponCountRequest
    ) : ApiResponse<CouponCountResponse>

    // 할인 코드 이벤트 코드 등록
    suspend fun getCouponEventPromotion(
        body: CouponEventPromotionRequest
    ) : ApiResponse<CouponEventPromotionResponse>

    /**
     * Deletes the notifications named in DeleteNotificationsRequest. Together with
     * getNotificationList and readNotification it covers listing, marking as read and deleting. A
     * failed deletion shows up as an ApiResponse failure variant that the caller must check. The
     * interface keeps no list of its own, so a screen showing notifications must remove the
     * entries itself or fetch the list again.
     */
    suspend fun deleteNotification(
        body: DeleteNotificationsRequest
    ): ApiResponse<DeleteNotificationsResponse>
}
