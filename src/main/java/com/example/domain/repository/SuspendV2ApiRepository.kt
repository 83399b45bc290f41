/*
 * Declares the app's suspending network calls for home content, booking and buy-now flows, vehicle
 * search and filters, wishlist, wallet deposits and item details. Every method is a suspend
 * function, so callers must run it inside a coroutine. Most results come back as a Sandwich
 * ApiResponse, which the caller branches on for success or failure. Inside that, most payloads are
 * wrapped in CommonV2ApiResponse, some methods return the bare model, and getPdfResponse alone
 * returns a raw Retrofit Response.
 */
package com.example.domain.repository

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
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.bus.filter.SearchFilterBusResponse
import com.example.domain.model.car.NewSearchCarResponse
import com.example.domain.model.car.SearchCarAdResponse
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.car.filter.FilterCarResponse
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.country.NewGetCountryListResponse
import com.example.domain.model.equip.NewRenbeNorResponse
import com.example.domain.model.equip.filter.FilterEquipRequest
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
import com.example.domain.model.shipping.GetShippingOptionsRequest
import com.example.domain.model.shipping.GetShippingOptionsResponse
import com.example.domain.model.shipping.ShippingScheduleInfo
import com.example.domain.model.topmakers.TopMaker
import com.example.domain.model.topviews.TopViewsListData
import com.example.domain.model.topviewsbyuser.TopViewsByUserData
import com.example.domain.model.truck.NewCalnoToResponse
import com.example.domain.model.truck.filter.FilterTruckRequest
import com.example.domain.model.truck.filter.SearchFilterTruckResponse
import com.example.domain.model.winibonus.WiniBonusPopupHideDurationResponse
import com.example.domain.model.winibonus.WiniBonusPopupStateResponse
import com.example.domain.model.youtubevideo.YoutubeVideo
import com.example.domain.model.zendesk.ZendeskTokenResponse
import com.skydoves.sandwich.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Implementations do the transport; this type only fixes names, parameters and return shapes, so
 * changing a return type here forces every implementation and caller to change with it.
 */
interface SuspendV2ApiRepository {
    suspend fun getMainBanners(lang: String, target: String): ApiResponse<CommonV2ApiResponse<List<NewBannerItem>>>

    suspend fun getFreshStocks(): ApiResponse<CommonV2ApiResponse<List<NewFreshStockItem>>>

    suspend fun getSearchByMakers(lang: String): ApiResponse<CommonV2ApiResponse<List<TopMaker>>>

    /**
     * The total count is typed as a String inside the wrapper, unlike the Int of getSoldCount, so
     * any numeric use needs a parse that copes with non-numeric text.
     */
    suspend fun getMainTotalItemCount(): ApiResponse<CommonV2ApiResponse<String>>

    suspend fun getBuyerReviews(): ApiResponse<CommonV2ApiResponse<List<Review>>>

    suspend fun getYoutubeVideos(): ApiResponse<CommonV2ApiResponse<List<YoutubeVideo>>>

    suspend fun getSoldCount(): ApiResponse<CommonV2ApiResponse<Int>>

    suspend fun getBuyNowDiscount(): ApiResponse<CommonV2ApiResponse<Int>>


    /**
     * The calculator result is not wrapped in CommonV2ApiResponse, so callers read its fields
     * straight from QuotationCalculatorResponse rather than through the common wrapper.
     */
    suspend fun quotationCalculator(quotationCalculatorRequestBody: QuotationCalculatorRequestBody): ApiResponse<QuotationCalculatorResponse>

    suspend fun getBookingCNEEInfo(): ApiResponse<BookingCNEEInfoResponse>

    /**
     * savedBookingRequest, savedBuyNow and savedSelfBooking take the same BookingRequestBody and
     * return the same BookingRequestResponse, so the method called, not the body type, selects the
     * flow.
     */
    suspend fun savedBookingRequest(requestBody: BookingRequestBody): ApiResponse<BookingRequestResponse>

    suspend fun savedBuyNow(requestBody: BookingRequestBody): ApiResponse<BookingRequestResponse>

    suspend fun savedSelfBooking(requestBody: BookingRequestBody): ApiResponse<BookingRequestResponse>

    /**
     * Completion details are looked up by bisCd here, while the self-booking and buy-now lookups
     * are keyed by bookingCode.
     */
    suspend fun getBookingCompleteInfo(bisCd: String): ApiResponse<BookingCompleteInfoResponse>

    suspend fun getSelfBookingCompleteInfo(bookingCode: String): ApiResponse<SelfBookingCompleteInfoResponse>

    /**
     * Both validations take BookingRequestValidationRequest, but this one returns a bare model
     * while selfBookingValidation wraps a BuyNowValidationResponse, so their results are read
     * differently.
     */
    suspend fun bookingRequestValidation(requestBody: BookingRequestValidationRequest): ApiResponse<BookingRequestValidationResponse>

    suspend fun selfBookingValidation(requestBody: BookingRequestValidationRequest): ApiResponse<CommonV2ApiResponse<BuyNowValidationResponse>>

    suspend fun buyNowDepositValidation(requestBody: BuyNowDepositValidationRequest): ApiResponse<CommonV2ApiResponse<String>>

    suspend fun bookingLoggingRequest(requestBody: BookingLoggingRequest): ApiResponse<CommonV2ApiResponse<Int>>

    /**
     * Shares SelfBookingCompleteInfoResponse with getSelfBookingCompleteInfo, so a change to that
     * model affects both the buy-now and self-booking completion screens.
     */
    suspend fun getBuyNowCompleteInfo(bookingCode: String): ApiResponse<SelfBookingCompleteInfoResponse>

    /**
     * Returns a bare list with no common wrapper; a successful response may still hold an empty
     * list, which callers need to handle as "no suggestions".
     */
    suspend fun getRecommendedKeywords(category: String): ApiResponse<List<String>>

    suspend fun newCheckMembershipRemind(): ApiResponse<CommonV2ApiResponse<String>>

    suspend fun newGetMembershipRemind(): ApiResponse<CommonV2ApiResponse<NewMembershipRemind>>

    suspend fun getBestSellerItems(countryCd: String): ApiResponse<NewBestSellerResponse>

    suspend fun newGetLocalTrade(): ApiResponse<CommonV2ApiResponse<NewLocalTradeInformation>>

    suspend fun newGetCountryList(): ApiResponse<CommonV2ApiResponse<List<NewGetCountryListResponse>>>

    /**
     * keyword is nullable, and the signature leaves the handling of null to the implementation.
     */
    suspend fun getCarAd(keyword: String?): ApiResponse<SearchCarAdResponse>

    /**
     * duration is a plain Int with no unit in the signature; winiBonusResultPopupHide returns the
     * same response type without taking a duration.
     */
    suspend fun winiBonusPopupHideDuration(duration: Int): ApiResponse<WiniBonusPopupHideDurationResponse>

    suspend fun winiBonusResultPopupHide(): ApiResponse<WiniBonusPopupHideDurationResponse>

    suspend fun getWiniBonusPopupState(): ApiResponse<WiniBonusPopupStateResponse>

    /**
     * The bus, truck, car and equipment list calls all take a filter request plus an optional
     * currency and rate, and either of these may be null.
     */
    suspend fun getBusList(
        requestParam: FilterBusRequest,
        currency: String?,
        rate : Double?
    ): ApiResponse<CommonV2ApiResponse<NewSearchBusResponse>>

    suspend fun getTruckList(
        requestParam: FilterTruckRequest,
        currency: String?,
        rate : Double?
    ): ApiResponse<CommonV2ApiResponse<NewCalnoToResponse>>

    /**
     * Unlike the bus, truck and equipment lists, the car list comes back unwrapped as
     * NewSearchCarResponse.
     */
    suspend fun getCarList(
        requestParam: FilterCarRequest,
        currency: String?,
        rate : Double?
    ): ApiResponse<NewSearchCarResponse>

    suspend fun getEquipList(
        requestParam: FilterEquipRequest,
        currency: String?,
        rate : Double?
    ): ApiResponse<CommonV2ApiResponse<NewRenbeNorResponse>>

    suspend fun homeCountryNotice(
        language: String,
        countryCode: String,
    ): ApiResponse<HomeCountryNoticeResponse>

    suspend fun getUserMembershipInfo(): ApiResponse<CommonV2ApiResponse<NewUserItem>>

    /**
     * Paging is by page and size; no range is declared here, so bounds such as a zero or negative
     * size depend on the implementation.
     */
    suspend fun getWishItem(
        page: Int,
        size : Int
    ): ApiResponse<CommonV2ApiResponse<GetWishItemResponse>>

    suspend fun postWishItem(listingId: String): ApiResponse<CommonV2ApiResponse<Int>>

    /**
     * Removal takes a list of ids, while postWishItem adds one id at a time; both report an Int
     * inside the wrapper.
     */
    suspend fun deleteWishItem(listingIds: List<String>): ApiResponse<CommonV2ApiResponse<Int>>

    /**
     * Deposit records are paged like the wishlist, with event as an extra string filter passed
     * through unchanged.
     */
    suspend fun getDepositRecords(
        page: Int,
        size: Int,
        event: String
    ): ApiResponse<CommonV2ApiResponse<GetDepositRecordsResponse>>

    suspend fun getDepositUsageConditions(
        listingId: String
    ): ApiResponse<CommonV2ApiResponse<GetDepositUsageConditionsResponse>>

    /**
     * The payload is Unit, so the call carries no data and only success or failure of the
     * ApiResponse matters.
     */
    suspend fun postAgreeMarketingUsePolicy(): ApiResponse<CommonV2ApiResponse<Unit>>

    suspend fun postPushMessageReadComplete(id:String): ApiResponse<CommonV2ApiResponse<Unit>>

    suspend fun getTopViewsList(): ApiResponse<CommonV2ApiResponse<TopViewsListData>>

    suspend fun getAuctionList(
        requestParams: GetAuctionListRequest
    ): ApiResponse<CommonV2ApiResponse<GetAuctionListResponse>>

    suspend fun searchVehicle(
        requestParams: SearchVehicleRequest
    ): ApiResponse<CommonV2ApiResponse<SearchVehicleResponse>>

    suspend fun getDepositRecordsLatest(): ApiResponse<CommonV2ApiResponse<GetDepositRecordsLatestResponse>>

    /**
     * The Zendesk token comes back as a bare ZendeskTokenResponse, not inside CommonV2ApiResponse.
     */
    suspend fun zendeskToken(): ApiResponse<ZendeskTokenResponse>
    suspend fun postRequestDeposit(requestBody: PostDepositRequest): ApiResponse<CommonV2ApiResponse<DepositChargeResponse>>
    /**
     * The wallet balance is an Int inside the wrapper, so any fractional amount cannot be
     * represented by this signature.
     */
    suspend fun getMyWalletBalance(): ApiResponse<CommonV2ApiResponse<Int>>
    suspend fun getTopViewsByUser(): ApiResponse<CommonV2ApiResponse<TopViewsByUserData>>
    /**
     * This call returns a Retrofit Response instead of an ApiResponse, so HTTP errors show up as
     * isSuccessful being false. The OkHttp ResponseBody must be closed after it is read so that
     * the connection is released.
     */
    suspend fun getPdfResponse(url: String): Response<ResponseBody>
    suspend fun getShippingOptions(
        requestParam: GetShippingOptionsRequest
    ): ApiResponse<CommonV2ApiResponse<GetShippingOptionsResponse>>
    suspend fun getShippingSchedule(): ApiResponse<CommonV2ApiResponse<List<ShippingScheduleInfo>>>
    /**
     * The filter calls mirror the list calls but take only the request, with no currency or rate.
     * The car variant is unwrapped, while the bus, equipment and truck variants use
     * CommonV2ApiResponse.
     */
    suspend fun getFilterCar(filterCarRequest: FilterCarRequest): ApiResponse<FilterCarResponse>
    suspend fun getFilterBus(requestParam: FilterBusRequest): ApiResponse<CommonV2ApiResponse<SearchFilterBusResponse>>
    suspend fun getFilterEquip(requestParam: FilterEquipRequest):ApiResponse<CommonV2ApiResponse<SearchFilterEquipResponse>>
    suspend fun getFilterTruck(requestParam: FilterTruckRequest):ApiResponse<CommonV2ApiResponse<SearchFilterTruckResponse>>
    /**
     * Related parts are selected by four code strings, from category down to sub-model, all
     * required and non-null.
     */
    suspend fun getRelatedPartsList(
        categoryCode: String,
        makeCode: String,
        modelCode: String,
        subModelCode: String
    ): ApiResponse<GetRelatedPartsListResponse>
    /**
     * Inspection info is keyed by itemCd and returned as a bare model.
     */
    suspend fun getInspectionInfo(itemCd: String): ApiResponse<GetInspectionResponse>
    suspend fun getAgency(): ApiResponse<CommonV2ApiResponse<GetAgencyResponse>>
    suspend fun getStaff(): ApiResponse<CommonV2ApiResponse<List<GetStaffResponse>>>
    /**
     * Import regulations depend on both the country code and the language code, and the result is
     * unwrapped.
     */
    suspend fun getImportRegulation(
        countryCd: String,
        langCode: String
    ): ApiResponse<GetImportRegulationResponse>
    /**
     * Recently viewed items use the same page and size paging as getWishItem.
     */
    suspend fun getRecentViewedItem(
        page: Int,
        size: Int
    ): ApiResponse<CommonV2ApiResponse<GetRecentViewedItemResponse>>
    /**
     * The price guide is fetched per listingId and returned without the common wrapper.
     */
    suspend fun getPriceGuide(listingId: String): ApiResponse<GetPriceGuideResponse>
}
