/*
 * Declares the suspend HTTP routes the data layer calls through Retrofit, one method per route,
 * covering home-screen content, wish lists, item search and filters, booking and buy-now flows,
 * wallet deposits and bonus popups. Retrofit builds the implementation from the annotations, so
 * each method's path, query, header and body annotations alone define its request. Every method
 * except getPdfResponse returns a Sandwich ApiResponse, and many payloads are also wrapped in
 * CommonV2ApiResponse. With the Sandwich call adapter registered, failures come back as an
 * ApiResponse value the caller must inspect rather than as a thrown exception. The interface holds
 * no state of its own.
 */
package com.example.data.network.service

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
import com.example.domain.model.search.auction.GetAuctionListResponse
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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Most routes here are relative and resolve against the base URL's path. The two that start with a
 * slash replace that path and resolve against the host alone.
 */
interface SuspendV2Api {

    /**
     * The leading slash sends this request to the host root, dropping any path segment the base
     * URL carries, unlike the relative routes below.
     */
    @GET("/zendesk/user-info")
    suspend fun zendeskToken(): ApiResponse<ZendeskTokenResponse>

    @GET("main/v1/banners")
    suspend fun getMainBanners(
        @Query("lang") lang: String?,
        @Query("target") target: String
    ): ApiResponse<CommonV2ApiResponse<List<NewBannerItem>>>

    @GET("bis/consignee")
    suspend fun getBookingCNEEInfo(): ApiResponse<BookingCNEEInfoResponse>

    /**
     * encoded = true inserts bisCode into the path without percent-encoding it, so a slash or
     * reserved character in the value changes the path itself. Callers must pass an already
     * URL-safe code, and the same rule applies to every encoded path parameter in this interface.
     */
    @GET("bis/inquiry/{bisCode}")
    suspend fun getBookingCompleteInfo(
        @Path("bisCode", encoded = true) bisCode: String
    ): ApiResponse<BookingCompleteInfoResponse>

    @GET("main/v1/best-sellers")
    suspend fun getBestSellerItems(
        @Query("countryCd") countryCd: String
    ): ApiResponse<NewBestSellerResponse>


    /**
     * Unlike getMainBanners, this method sends the language as a lang HTTP header rather than as a
     * query parameter.
     */
    @GET("main/v1/count-by-make")
    suspend fun getSearchByMakes(
        @Header("lang") lang: String
    ): ApiResponse<CommonV2ApiResponse<List<TopMaker>>>

    @GET("main/v1/fresh-stocks")
    suspend fun getFreshStocks(): ApiResponse<CommonV2ApiResponse<List<NewFreshStockItem>>>

    @POST("my-wallet/requests/deposit2")
    suspend fun postRequestDeposit(
        @Body requestBody: PostDepositRequest
    ): ApiResponse<CommonV2ApiResponse<DepositChargeResponse>>

    /**
     * savedBookingRequest, savedBuyNow and savedSelfBooking send the same BookingRequestBody type
     * and get back the same BookingRequestResponse. Only the route tells the server which flow is
     * meant.
     */
    @POST("bis/inquiry")
    suspend fun savedBookingRequest(
        @Body param: BookingRequestBody
    ): ApiResponse<BookingRequestResponse>

    @POST("bis/buy-now")
    suspend fun savedBuyNow(
        @Body param: BookingRequestBody
    ): ApiResponse<BookingRequestResponse>

    @POST("bis/self-bookings")
    suspend fun savedSelfBooking(
        @Body param: BookingRequestBody
    ): ApiResponse<BookingRequestResponse>

    @GET("main/v1/total-item-count")
    suspend fun getMainTotalItemCount(): ApiResponse<CommonV2ApiResponse<String>>

    /**
     * The Kotlin parameters pageOffset and pageSize go out under the wire names page and size.
     * searchVehicle, by contrast, sends pageOffset and pageSize literally.
     */
    @GET("wish/v2")
    suspend fun getWishItem(
        @Query("page") pageOffset: Int,
        @Query("size") pageSize: Int
    ): ApiResponse<CommonV2ApiResponse<GetWishItemResponse>>

    @POST("wish/{listingId}")
    suspend fun postWishItem(
        @Path("listingId", encoded = true) listingId: String
    ): ApiResponse<CommonV2ApiResponse<Int>>

    @DELETE("wish")
    suspend fun deleteWishItem(
        @Query("listingIds") listingIds: List<String>
    ): ApiResponse<CommonV2ApiResponse<Int>>

    /**
     * keyword, sorting, listingIds and status are nullable and are dropped from the URL when null.
     * The two lists expand into repeated parameters, as in deleteWishItem.
     */
    @GET("items")
    suspend fun searchVehicle(
        @Query("pageOffset") pageOffset: Int,
        @Query("pageSize") pageSize: Int,
        @Query("keyword") keyword: String?,
        @Query("sorting") sorting: String?,
        @Query("listingIds") listingIds: List<String>?,
        @Query("status") status: List<String>?
    ): ApiResponse<CommonV2ApiResponse<SearchVehicleResponse>>

    @GET("whoami")
    suspend fun getUserMembershipInfo(): ApiResponse<CommonV2ApiResponse<NewUserItem>>


    @GET("codes/countries")
    suspend fun newGetCountryList(): ApiResponse<CommonV2ApiResponse<List<NewGetCountryListResponse>>>

    @GET("lti")
    suspend fun newGetLocalTrade(): ApiResponse<CommonV2ApiResponse<NewLocalTradeInformation>>

    @GET("main/v1/buyer-membership-remind")
    suspend fun newGetMembershipRemind(): ApiResponse<CommonV2ApiResponse<NewMembershipRemind>>

    @POST("main/v1/buyer-membership-remind/disable")
    suspend fun newCheckMembershipRemind(): ApiResponse<CommonV2ApiResponse<String>>

    /**
     * The message id travels in the query string even though this is a POST. The Unit payload
     * means only success or failure is reported.
     */
    @POST("push/read")
    suspend fun postPushMessageReadComplete(
        @Query("messageId") id: String
    ): ApiResponse<CommonV2ApiResponse<Unit>>

    /**
     * This route starts with api/v2 but has no leading slash, so it is still resolved relative to
     * the base URL. keyword is non-null and so is always sent, while sorting is omitted when null.
     */
    @GET("api/v2/items/auction")
    suspend fun getAuctionList(
        @Query("pageOffset") pageOffset: Int,
        @Query("pageSize") pageSize: Int,
        @Query("keyword") keyword: String,
        @Query("sorting") sorting: String?
    ): ApiResponse<CommonV2ApiResponse<GetAuctionListResponse>>

    /**
     * This method shares its request type with selfBookingValidation but returns an unwrapped
     * BookingRequestValidationResponse.
     */
    @POST("bis/inquiry/validate")
    suspend fun bookingRequestValidation(
        @Body param: BookingRequestValidationRequest
    ): ApiResponse<BookingRequestValidationResponse>

    /**
     * The two codes fill the path in order, country first and language second. For example, ("X",
     * "en") requests country/import-regulation/X/en.
     */
    @GET("country/import-regulation/{countryCode}/{langCode}")
    suspend fun getImportRegulation(
        @Path("countryCode", encoded = true) countryCode: String,
        @Path("langCode", encoded = true) langCode: String,
    ): ApiResponse<GetImportRegulationResponse>

    @GET("agency")
    suspend fun getAgency(): ApiResponse<CommonV2ApiResponse<GetAgencyResponse>>

    @GET("staff")
    suspend fun getStaff(): ApiResponse<CommonV2ApiResponse<List<GetStaffResponse>>>

    @GET("inspection/{itemCode}")
    suspend fun getInspectionInfo(
        @Path("itemCode", encoded = true) itemCode: String
    ): ApiResponse<GetInspectionResponse>

    @GET("items/price/comparison/cars/v2/{listingId}")
    suspend fun getPriceGuide(
        @Path("listingId", encoded = true) listingId: String,
    ): ApiResponse<GetPriceGuideResponse>

    /**
     * All four codes are non-null, so every query parameter is always sent.
     */
    @GET("related-parts")
    suspend fun getRelatedPartsList(
        @Query("categoryCode") categoryCode: String,
        @Query("makeCode") makeCode: String,
        @Query("modelCode") modelCode: String,
        @Query("subModelCode") subModelCode: String,
    ): ApiResponse<GetRelatedPartsListResponse>

    @GET("bis/self-bookings/{bookingCode}")
    suspend fun getSelfBookingCompleteInfo(
        @Path("bookingCode", encoded = true) bookingCode: String
    ): ApiResponse<SelfBookingCompleteInfoResponse>

    @POST("agree-marketing-use-policy")
    suspend fun postAgreeMarketingUsePolicy(): ApiResponse<CommonV2ApiResponse<Unit>>

    @GET("my-wallet/balance")
    suspend fun getMyWalletBalance(): ApiResponse<CommonV2ApiResponse<Int>>

    /**
     * page and size page through the records, and event is a required non-null filter sent on
     * every call.
     */
    @GET("my-wallet/deposit-records")
    suspend fun getDepositRecords(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("event") event: String
    ): ApiResponse<CommonV2ApiResponse<GetDepositRecordsResponse>>

    @GET("my-wallet/deposit-records/latest")
    suspend fun getDepositRecordsLatest(): ApiResponse<CommonV2ApiResponse<GetDepositRecordsLatestResponse>>

    @GET("my-wallet/deposit-usage-conditions/{listingId}")
    suspend fun getDepositUsageConditions(
        @Path("listingId", encoded = true) listingId: String
    ): ApiResponse<CommonV2ApiResponse<GetDepositUsageConditionsResponse>>

    /**
     * This method returns a bare list of strings, with no CommonV2ApiResponse envelope.
     */
    @GET("items/recommended-keywords")
    suspend fun getRecommendedKeywords(
        @Query("category") category: String
    ): ApiResponse<List<String>>

    @GET("items/cars/ad")
    suspend fun getSearchCarAd(
        @Query("keyword") keyword: String?
    ): ApiResponse<SearchCarAdResponse>

    @GET("items/cars")
    suspend fun getSearchCar(
        @QueryMap params: HashMap<String, Any>
    ): ApiResponse<NewSearchCarResponse>

    @GET("items/trucks")
    suspend fun getCalnoTo(
        @QueryMap queryMap: HashMap<String, Any>
    ): ApiResponse<CommonV2ApiResponse<NewCalnoToResponse>>

    @GET("items/buses")
    suspend fun getSearchBus(
        @QueryMap queryMap: HashMap<String, Any>
    ): ApiResponse<CommonV2ApiResponse<NewSearchBusResponse>>

    @GET("items/equipments")
    suspend fun getRenbeNor(
        @QueryMap queryMap: HashMap<String, Any>
    ): ApiResponse<CommonV2ApiResponse<NewRenbeNorResponse>>

    /**
     * getFilterCar and getSearchCar return their models directly. The truck, bus and equipment
     * search and filter calls wrap theirs in CommonV2ApiResponse.
     */
    @GET("items/cars/filters")
    suspend fun getFilterCar(
        @QueryMap params: HashMap<String, Any>
    ): ApiResponse<FilterCarResponse>

    @GET("items/trucks/filters")
    suspend fun getFilterTruck(
        @QueryMap params: HashMap<String, Any>
    ): ApiResponse<CommonV2ApiResponse<SearchFilterTruckResponse>>

    @GET("items/buses/filters")
    suspend fun getFilterBus(
        @QueryMap params: HashMap<String, Any>
    ): ApiResponse<CommonV2ApiResponse<SearchFilterBusResponse>>

    @GET("items/equipments/filters")
    suspend fun getFilterEquip(
        @QueryMap params: HashMap<String, Any>
    ): ApiResponse<CommonV2ApiResponse<SearchFilterEquipResponse>>

    @POST("quotation/calculator")
    suspend fun quotationCalculator(
        @Body param: QuotationCalculatorRequestBody
    ): ApiResponse<QuotationCalculatorResponse>

    /**
     * Shipping options are filtered only through the query map, so the caller decides which keys
     * are sent.
     */
    @GET("shipping-options")
    suspend fun getShippingOptions(
        @QueryMap params: HashMap<String, Any>
    ): ApiResponse<CommonV2ApiResponse<GetShippingOptionsResponse>>

    /**
     * This method reuses SelfBookingCompleteInfoResponse, so buy-now and self-booking completion
     * share one response shape.
     */
    @GET("bis/buy-now/{bookingCode}")
    suspend fun getBuyNowCompleteInfo(
        @Path("bookingCode", encoded = true) bookingCode: String
    ): ApiResponse<SelfBookingCompleteInfoResponse>

    /**
     * The Int is written into the path through toString(). For example, 7 yields
     * wini-bonus/popup/hide-duration/7, and encoded = true changes nothing for plain digits.
     */
    @POST("wini-bonus/popup/hide-duration/{duration}")
    suspend fun winiBonusPopupHideDuration(
        @Path("duration", encoded = true) duration: Int
    ): ApiResponse<WiniBonusPopupHideDurationResponse>

    @POST("wini-bonus/popup/result/hide")
    suspend fun winiBonusResultPopupHide(): ApiResponse<WiniBonusPopupHideDurationResponse>

    @GET("wini-bonus")
    suspend fun getWiniBonusPopupState(): ApiResponse<WiniBonusPopupStateResponse>

    @GET("shipping/schedule-notice")
    suspend fun getShippingSchedule(): ApiResponse<CommonV2ApiResponse<List<ShippingScheduleInfo>>>

    /**
     * This method takes the same request as bookingRequestValidation, but the result comes wrapped
     * in CommonV2ApiResponse and typed as BuyNowValidationResponse.
     */
    @POST("bis/self-bookings/validate")
    suspend fun selfBookingValidation(
        @Body param: BookingRequestValidationRequest
    ): ApiResponse<CommonV2ApiResponse<BuyNowValidationResponse>>

    /**
     * The validation outcome arrives as an enveloped String, not as a structured model.
     */
    @POST("bis/buy-now/validate")
    suspend fun buyNowDepositValidation(
        @Body requestBody: BuyNowDepositValidationRequest
    ): ApiResponse<CommonV2ApiResponse<String>>

    @GET("quotation/buy-now/discount")
    suspend fun getBuyNowDiscount(): ApiResponse<CommonV2ApiResponse<Int>>

    @GET("main/v2/youtube-videos")
    suspend fun getYoutubeVideos(): ApiResponse<CommonV2ApiResponse<List<YoutubeVideo>>>

    @POST("bis/logging/v1")
    suspend fun bookingLoggingRequest(
        @Body requestBody: BookingLoggingRequest
    ): ApiResponse<CommonV2ApiResponse<Int>>

    @GET("main/v1/sold-count")
    suspend fun getSoldCount(): ApiResponse<CommonV2ApiResponse<Int>>

    @GET("top-views/by-user")
    suspend fun getTopViewsByUser(): ApiResponse<CommonV2ApiResponse<TopViewsByUserData>>

    @GET("top-views/by-country")
    suspend fun getTopViewsList(): ApiResponse<CommonV2ApiResponse<TopViewsListData>>

    /**
     * The leading slash resolves against the host root. The language goes in the custom
     * wini-select-language header, and countryCode fills the path.
     */
    @GET("/notice/countries/{countryCode}")
    suspend fun homeCountryNotice(
        @Header("wini-select-language") language: String,
        @Path("countryCode", encoded = true) countryCode: String
    ): ApiResponse<HomeCountryNoticeResponse>

    @Streaming
    @GET
    suspend fun getPdfResponse(@Url url: String): retrofit2.Response<ResponseBody>

    /**
     * This method pages the same way as getWishItem: pageOffset and pageSize are sent as page and
     * size.
     */
    @GET("recent-viewed/v2")
    suspend fun getRecentViewedItem(
        @Query("page") pageOffset: Int,
        @Query("size") pageSize: Int,
    ): ApiResponse<CommonV2ApiResponse<GetRecentViewedItemResponse>>

    @GET("main/v1/buyer-reviews")
    suspend fun getBuyerReviews(): ApiResponse<CommonV2ApiResponse<List<Review>>>
}
