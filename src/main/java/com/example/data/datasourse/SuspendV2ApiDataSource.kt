/*
 * Declares the suspending contract the data layer uses to fetch and submit app data: home content,
 * listings and filters, wish and recently viewed lists, deposits, bonus popups, booking flows and
 * vehicle search. Every method except getPdfResponse wraps its result in sandwich's ApiResponse,
 * so callers branch on success, error response or exception rather than catching errors. Many
 * methods also nest the payload inside CommonV2ApiResponse, while others return the model type
 * directly. All members are suspend functions and must be called from a coroutine, and the
 * interface holds no state of its own.
 */
package com.example.data.datasourse

import com.example.domain.model.banners.NewBannerItem
import com.example.domain.model.best.NewBestSellerResponse
import com.example.domain.model.booking.BookingCNEEInfoResponse
import com.example.domain.model.booking.BookingCompleteInfoResponse
import com.example.domain.model.booking.BookingRequestBody
import com.example.domain.model.booking.BookingRequestResponse
import com.example.domain.model.booking.BookingRequestValidationRequest
import com.example.domain.model.booking.BookingRequestValidationResponse
import com.example.domain.model.booking.BuyNowDepositValidationRequest
import com.example.domain.model.booking.BuyNowValidationResponse
import com.example.domain.model.booking.QuotationCalculatorRequestBody
import com.example.domain.model.booking.QuotationCalculatorResponse
import com.example.domain.model.booking.SelfBookingCompleteInfoResponse
import com.example.domain.model.booking.logging.BookingLoggingRequest
import com.example.domain.model.bus.NewSearchBusResponse
import com.example.domain.model.bus.filter.SearchFilterBusResponse
import com.example.domain.model.car.NewSearchCarResponse
import com.example.domain.model.car.SearchCarAdResponse
import com.example.domain.model.car.filter.FilterCarResponse
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.country.NewGetCountryListResponse
import com.example.domain.model.equip.NewRenbeNorResponse
import com.example.domain.model.equip.filter.SearchFilterEquipResponse
import com.example.domain.model.home.NewFreshStockItem
import com.example.domain.model.itemdetail.GetAgencyResponse
import com.example.domain.model.itemdetail.GetImportRegulationResponse
import com.example.domain.model.itemdetail.GetInspectionResponse
import com.example.domain.model.itemdetail.GetPriceGuideResponse
import com.example.domain.model.itemdetail.GetRelatedPartsListResponse
import com.example.domain.model.itemdetail.GetStaffResponse
import com.example.domain.model.lti.NewLocalTradeInformation
import com.example.domain.model.membership.NewMembershipRemind
import com.example.domain.model.membership.NewUserItem
import com.example.domain.model.myinfo.mywallet.DepositChargeResponse
import com.example.domain.model.myinfo.mywallet.GetDepositRecordsLatestResponse
import com.example.domain.model.myinfo.mywallet.GetDepositRecordsResponse
import com.example.domain.model.myinfo.mywallet.GetDepositUsageConditionsResponse
import com.example.domain.model.myinfo.mywallet.PostDepositRequest
import com.example.domain.model.notice.HomeCountryNoticeResponse
import com.example.domain.model.reviews.Review
import com.example.domain.model.save.recently.GetRecentViewedItemResponse
import com.example.domain.model.search.auction.GetAuctionListRequest
import com.example.domain.model.search.auction.GetAuctionListResponse
import com.example.domain.model.search.keyword.SearchVehicleRequest
import com.example.domain.model.search.keyword.SearchVehicleResponse
import com.example.domain.model.search.wish.GetWishItemResponse
import com.example.domain.model.shipping.GetShippingOptionsResponse
import com.example.domain.model.shipping.ShippingScheduleInfo
import com.example.domain.model.topmakers.TopMaker
import com.example.domain.model.topviews.TopViewsListData
import com.example.domain.model.topviewsbyuser.TopViewsByUserData
import com.example.domain.model.truck.NewCalnoToResponse
import com.example.domain.model.truck.filter.SearchFilterTruckResponse
import com.example.domain.model.winibonus.WiniBonusPopupHideDurationResponse
import com.example.domain.model.winibonus.WiniBonusPopupStateResponse
import com.example.domain.model.youtubevideo.YoutubeVideo
import com.example.domain.model.zendesk.ZendeskTokenResponse
import com.skydoves.sandwich.ApiResponse
import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The interface fixes only parameter and result types, so changing a signature forces every
 * implementation and caller to change with it.
 */
interface SuspendV2ApiDataSource {

    /**
     * Both parameters are Strings, so swapping language and countryCode still compiles.
     */
    suspend fun homeCountryNotice(language: String, countryCode: String): ApiResponse<HomeCountryNoticeResponse>

    /**
     * The model comes back without the CommonV2ApiResponse envelope, so success data is the
     * NewBestSellerResponse itself.
     */
    suspend fun getBestSellerItems(countryCd: String): ApiResponse<NewBestSellerResponse>

    /**
     * A successful call with an empty list and a failed call reach the caller as different
     * ApiResponse cases, so "no schedules" is never confused with an error.
     */
    suspend fun getShippingSchedule(): ApiResponse<CommonV2ApiResponse<List<ShippingScheduleInfo>>>

    /**
     * Unlike its neighbours, the keyword list is not wrapped in the envelope.
     */
    suspend fun getRecommendedKeywords(category: String): ApiResponse<List<String>>

    /**
     * The total count arrives as a String, not a number, so any arithmetic needs a parse that can
     * fail on non-numeric text.
     */
    suspend fun getMainTotalItemCount(): ApiResponse<CommonV2ApiResponse<String>>

    suspend fun getMainBanners(lang: String, target: String): ApiResponse<CommonV2ApiResponse<List<NewBannerItem>>>

    suspend fun getTopViewsList(): ApiResponse<CommonV2ApiResponse<TopViewsListData>>

    suspend fun getTopViewsByUser(): ApiResponse<CommonV2ApiResponse<TopViewsByUserData>>

    suspend fun getFreshStocks(): ApiResponse<CommonV2ApiResponse<List<NewFreshStockItem>>>

    /**
     * The sold count, by contrast with getMainTotalItemCount, is already an Int.
     */
    suspend fun getSoldCount(): ApiResponse<CommonV2ApiResponse<Int>>

    suspend fun newGetMembershipRemind(): ApiResponse<CommonV2ApiResponse<NewMembershipRemind>>

    /**
     * Takes no arguments and yields only a String payload, while newGetMembershipRemind yields the
     * full NewMembershipRemind model.
     */
    suspend fun newCheckMembershipRemind(): ApiResponse<CommonV2ApiResponse<String>>

    suspend fun getBuyerReviews(): ApiResponse<CommonV2ApiResponse<List<Review>>>

    suspend fun getSearchByMakes(lang: String): ApiResponse<CommonV2ApiResponse<List<TopMaker>>>

    suspend fun getUserMembershipInfo(): ApiResponse<CommonV2ApiResponse<NewUserItem>>

    suspend fun newGetLocalTrade(): ApiResponse<CommonV2ApiResponse<NewLocalTradeInformation>>

    /**
     * Each country arrives as a separate NewGetCountryListResponse element inside one envelope.
     */
    suspend fun newGetCountryList(): ApiResponse<CommonV2ApiResponse<List<NewGetCountryListResponse>>>

    /**
     * 상품 리스트 / 일반 API
     */
    suspend fun getCarList(queryMap: HashMap<String, Any>): ApiResponse<NewSearchCarResponse>
    /**
     * The query maps are untyped HashMap<String, Any>, so a misspelled key or wrong value type
     * compiles and shows up only at runtime. getCarList returns its model unwrapped, while the
     * bus, truck and equip lists are enveloped.
     */
    suspend fun getBusList(queryMap: HashMap<String, Any>): ApiResponse<CommonV2ApiResponse<NewSearchBusResponse>>
    suspend fun getTruckList(queryMap: HashMap<String, Any>): ApiResponse<CommonV2ApiResponse<NewCalnoToResponse>>
    suspend fun getEquipList(queryMap: HashMap<String, Any>): ApiResponse<CommonV2ApiResponse<NewRenbeNorResponse>>
    /**
     * Uses the same untyped map shape as the list calls, with the same lack of compile-time key
     * checks.
     */
    suspend fun getShippingOptions(queryMap: HashMap<String, Any>): ApiResponse<CommonV2ApiResponse<GetShippingOptionsResponse>>

    /**
     * 필터 / 일반 API
     */
    suspend fun getFilterCar(filterRequestMap: HashMap<String, Any>): ApiResponse<FilterCarResponse>
    /**
     * Only getFilterCar returns its model bare. The bus, truck and equip filters are wrapped in
     * CommonV2ApiResponse, so their results are unpacked one level deeper.
     */
    suspend fun getFilterBus(requestParam: HashMap<String, Any>): ApiResponse<CommonV2ApiResponse<SearchFilterBusResponse>>
    suspend fun getFilterTruck(requestParam: HashMap<String, Any>): ApiResponse<CommonV2ApiResponse<SearchFilterTruckResponse>>
    suspend fun getFilterEquip(requestParam: HashMap<String, Any>): ApiResponse<CommonV2ApiResponse<SearchFilterEquipResponse>>

    /**
     * 차량 검색 광고 API
     */
    suspend fun getCarAd(keyword: String?): ApiResponse<SearchCarAdResponse>

    /**
     * 경매 리스트 API
     */
    suspend fun getAuctionList(requestParams: GetAuctionListRequest): ApiResponse<CommonV2ApiResponse<GetAuctionListResponse>>

    /**
     * Inspection API
     */
    suspend fun getInspectionInfo(itemCd: String): ApiResponse<GetInspectionResponse>

    /**
     * 찜하기 API
     */
    suspend fun getWishItem(page: Int, size: Int): ApiResponse<CommonV2ApiResponse<GetWishItemResponse>>
    /**
     * Adds one listing per call and returns an Int payload in the envelope.
     */
    suspend fun postWishItem(listingId: String): ApiResponse<CommonV2ApiResponse<Int>>
    /**
     * Takes a list, unlike postWishItem's single id, so several listings can be removed in one
     * call.
     */
    suspend fun deleteWishItem(listingIds: List<String>): ApiResponse<CommonV2ApiResponse<Int>>

    /**
     * 최근 본 차량 리스트 API
     */
    suspend fun getRecentViewedItem(page: Int, size: Int): ApiResponse<CommonV2ApiResponse<GetRecentViewedItemResponse>>

    suspend fun getYoutubeVideos(): ApiResponse<CommonV2ApiResponse<List<YoutubeVideo>>>

    /**
     * The Unit payload means success carries no data, so only which ApiResponse case arrives
     * matters.
     */
    suspend fun postPushMessageReadComplete(id: String): ApiResponse<CommonV2ApiResponse<Unit>>

    suspend fun postAgreeMarketingUsePolicy(): ApiResponse<CommonV2ApiResponse<Unit>>

    /**
     * All four codes are Strings in the order category, make, model, sub-model, and a reordered
     * call still compiles.
     */
    suspend fun getRelatedPartsList(
        categoryCode: String,
        makeCode: String,
        modelCode: String,
        subModelCode: String
    ): ApiResponse<GetRelatedPartsListResponse>

    /**
     * Country comes before language here, the reverse of homeCountryNotice, so take care when
     * passing the same values to both.
     */
    suspend fun getImportRegulation(
        countryCd: String,
        langCode: String
    ): ApiResponse<GetImportRegulationResponse>

    suspend fun getPriceGuide(listingId: String): ApiResponse<GetPriceGuideResponse>

    suspend fun getStaff(): ApiResponse<CommonV2ApiResponse<List<GetStaffResponse>>>

    suspend fun getAgency(): ApiResponse<CommonV2ApiResponse<GetAgencyResponse>>

    /**
     * Takes a request body and returns the calculator result without the envelope.
     */
    suspend fun quotationCalculator(quotationCalculatorRequestBody: QuotationCalculatorRequestBody): ApiResponse<QuotationCalculatorResponse>

    /**
     * 예치금 관련 API
     */
    suspend fun getDepositRecordsLatest(): ApiResponse<CommonV2ApiResponse<GetDepositRecordsLatestResponse>>
    /**
     * Paging is by page and size like the wish and recent lists, with event as an extra String
     * filter.
     */
    suspend fun getDepositRecords(
        page: Int,
        size: Int,
        event: String
    ): ApiResponse<CommonV2ApiResponse<GetDepositRecordsResponse>>

    suspend fun getDepositUsageConditions(listingId: String): ApiResponse<CommonV2ApiResponse<GetDepositUsageConditionsResponse>>
    /**
     * The balance is an Int payload, so values are whole units.
     */
    suspend fun getMyWalletBalance(): ApiResponse<CommonV2ApiResponse<Int>>
    suspend fun postRequestDeposit(requestBody: PostDepositRequest): ApiResponse<CommonV2ApiResponse<DepositChargeResponse>>

    /**
     * Returns the raw Retrofit Response, not ApiResponse, so error statuses are not sorted into
     * cases. The caller must check isSuccessful itself and close the ResponseBody after reading,
     * as OkHttp requires.
     */
    suspend fun getPdfResponse(url: String): Response<ResponseBody>

    suspend fun getBuyNowDiscount(): ApiResponse<CommonV2ApiResponse<Int>>

    /**
     * Both popup-hide calls share WiniBonusPopupHideDurationResponse. This one takes the duration
     * as an Int, and winiBonusResultPopupHide takes nothing.
     */
    suspend fun winiBonusPopupHideDuration(duration: Int): ApiResponse<WiniBonusPopupHideDurationResponse>

    suspend fun winiBonusResultPopupHide(): ApiResponse<WiniBonusPopupHideDurationResponse>

    suspend fun getWiniBonusPopupState(): ApiResponse<WiniBonusPopupStateResponse>

    suspend fun zendeskToken(): ApiResponse<ZendeskTokenResponse>

    /**
     * bookingRequestValidation and selfBookingValidation accept the same request type but differ
     * in result: this one is bare, and the self-booking one is enveloped with
     * BuyNowValidationResponse.
     */
    suspend fun bookingRequestValidation(
        requestBody: BookingRequestValidationRequest
    ): ApiResponse<BookingRequestValidationResponse>

    /**
     * savedBookingRequest, savedBuyNow and savedSelfBooking all take BookingRequestBody and return
     * BookingRequestResponse, so the method called, not the body type, selects the flow.
     */
    suspend fun savedBookingRequest(
        requestBody: BookingRequestBody
    ): ApiResponse<BookingRequestResponse>

    suspend fun selfBookingValidation(
        requestBody: BookingRequestValidationRequest
    ): ApiResponse<CommonV2ApiResponse<BuyNowValidationResponse>>

    /**
     * The deposit check answers with only a String payload inside the envelope.
     */
    suspend fun buyNowDepositValidation(
        requestBody: BuyNowDepositValidationRequest
    ): ApiResponse<CommonV2ApiResponse<String>>

    suspend fun savedBuyNow(
        requestBody: BookingRequestBody
    ): ApiResponse<BookingRequestResponse>

    suspend fun savedSelfBooking(requestBody: BookingRequestBody): ApiResponse<BookingRequestResponse>

    suspend fun getBookingCNEEInfo(): ApiResponse<BookingCNEEInfoResponse>

    /**
     * Booking completion is looked up by bisCd, whereas the buy-now and self-booking lookups use
     * bookingCode.
     */
    suspend fun getBookingCompleteInfo(bisCd: String): ApiResponse<BookingCompleteInfoResponse>

    /**
     * Buy-now and self-booking completion both return SelfBookingCompleteInfoResponse, so one
     * parser serves both results.
     */
    suspend fun getBuyNowCompleteInfo(bookingCode: String): ApiResponse<SelfBookingCompleteInfoResponse>

    suspend fun getSelfBookingCompleteInfo(bookingCode: String): ApiResponse<SelfBookingCompleteInfoResponse>

    /**
     * Logging returns an Int payload in the envelope, the same shape as the wish-item calls.
     */
    suspend fun bookingLoggingRequest(requestBody: BookingLoggingRequest): ApiResponse<CommonV2ApiResponse<Int>>

    /**
     * 검색 API
     */
    suspend fun searchVehicle(requestParams: SearchVehicleRequest): ApiResponse<CommonV2ApiResponse<SearchVehicleResponse>>
}
