/*
 * Adapts the SuspendV2Api service to the SuspendV2ApiDataSource interface, so callers depend on
 * the data-source abstraction instead of the network service. Each override is a suspend function
 * that forwards its arguments to one api method and returns that method's result unchanged. The
 * only work done here is unpacking request objects into separate arguments and mapping parameter
 * names onto the service's argument names. Results come back as sandwich ApiResponse values: some
 * wrap a CommonV2ApiResponse envelope, some wrap a bare model, and one is a raw Retrofit Response.
 * No state is kept beyond the injected api, so calls can be made in any order.
 */
package app.remote

import com.example.data.datasourse.SuspendV2ApiDataSource
import com.example.data.network.service.SuspendV2Api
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
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class SuspendV2ApiDataSourceImpl @Inject constructor(@JvmField val api: SuspendV2Api) :
    SuspendV2ApiDataSource {
    override suspend fun getTopViewsList(): ApiResponse<CommonV2ApiResponse<TopViewsListData>> {
        return api.getTopViewsList()
    }

    override suspend fun getFreshStocks(): ApiResponse<CommonV2ApiResponse<List<NewFreshStockItem>>> {
        return api.getFreshStocks()
    }

    override suspend fun getYoutubeVideos(): ApiResponse<CommonV2ApiResponse<List<YoutubeVideo>>> {
        return api.getYoutubeVideos()
    }

    override suspend fun getTopViewsByUser(): ApiResponse<CommonV2ApiResponse<TopViewsByUserData>> {
        return api.getTopViewsByUser()
    }

    override suspend fun getUserMembershipInfo(): ApiResponse<CommonV2ApiResponse<NewUserItem>> {
        return api.getUserMembershipInfo()
    }

    override suspend fun getSearchByMakes(keyword: String): ApiResponse<CommonV2ApiResponse<List<TopMaker>>> {
        return api.getSearchByMakes(keyword)
    }

    /**
     * The request object is unpacked positionally as pageOffset, pageSize, keyword, sorting. The
     * order must match the api method's parameter list; if two neighbouring parameters share a
     * type, a swap would still compile but send wrong values.
     */
    override suspend fun getAuctionList(request: GetAuctionListRequest): ApiResponse<CommonV2ApiResponse<GetAuctionListResponse>>{
        return api.getAuctionList(request.pageOffset, request.pageSize, request.keyword, request.sorting)
    }

    override suspend fun getMainBanners(
        language: String,
        country: String
    ): ApiResponse<CommonV2ApiResponse<List<NewBannerItem>>> {
        // Named arguments map language onto lang and country onto target. Reordering the method's
        // own parameters therefore cannot misroute them.
        return api.getMainBanners(
            lang = language,
            target = country
        )
    }

    /**
     * The value received as category is sent as the api's countryCd argument. Callers must pass
     * whatever countryCd expects, whatever the parameter here is called.
     */
    override suspend fun getBestSellerItems(category: String): ApiResponse<NewBestSellerResponse> {
        return api.getBestSellerItems(
            countryCd = category
        )
    }

    override suspend fun getInspectionInfo(itemId: String): ApiResponse<GetInspectionResponse> {
        return api.getInspectionInfo(itemId)
    }

    /**
     * All ids go out in a single call, and the response envelope carries one Int rather than a
     * per-item result. An empty list is forwarded as is, with no early return here.
     */
    override suspend fun deleteWishItem(itemIds: List<String>): ApiResponse<CommonV2ApiResponse<Int>> {
        return api.deleteWishItem(itemIds)
    }

    override suspend fun postWishItem(itemId: String): ApiResponse<CommonV2ApiResponse<Int>> {
        return api.postWishItem(itemId)
    }

    /**
     * Paging values are forwarded by name; this layer does no offset arithmetic. For example,
     * pageOffset 2 and pageSize 20 reach the api as exactly 2 and 20.
     */
    override suspend fun getWishItem(
        pageOffset: Int,
        pageSize: Int
    ): ApiResponse<CommonV2ApiResponse<GetWishItemResponse>> {
        return api.getWishItem(
            pageOffset = pageOffset,
            pageSize = pageSize
        )
    }

    override suspend fun getMyWalletBalance(): ApiResponse<CommonV2ApiResponse<Int>> {
        return api.getMyWalletBalance()
    }

    override suspend fun getDepositRecords(
        pageOffset: Int,
        pageSize: Int,
        type: String
    ): ApiResponse<CommonV2ApiResponse<GetDepositRecordsResponse>> {
        // The parameters are renamed on the way out: pageOffset becomes page, pageSize becomes
        // size, and type becomes event. Anyone tracing a filter value through logs should look for
        // event.
        return api.getDepositRecords(
            page = pageOffset,
            size = pageSize,
            event = type
        )
    }

    override suspend fun getDepositRecordsLatest(): ApiResponse<CommonV2ApiResponse<GetDepositRecordsLatestResponse>> {
        return api.getDepositRecordsLatest()
    }

    override suspend fun getDepositUsageConditions(type: String): ApiResponse<CommonV2ApiResponse<GetDepositUsageConditionsResponse>> {
        return api.getDepositUsageConditions(type)
    }

    override suspend fun postRequestDeposit(request: PostDepositRequest): ApiResponse<CommonV2ApiResponse<DepositChargeResponse>> {
        return api.postRequestDeposit(request)
    }

    override suspend fun getRecentViewedItem(
        pageOffset: Int,
        pageSize: Int
    ): ApiResponse<CommonV2ApiResponse<GetRecentViewedItemResponse>> {
        // Unlike getWishItem, the two Ints are passed positionally, so their order must follow the
        // api's signature.
        return api.getRecentViewedItem(pageOffset, pageSize)
    }

    override suspend fun getBookingCNEEInfo(): ApiResponse<BookingCNEEInfoResponse> {
        return api.getBookingCNEEInfo()
    }

    override suspend fun getBookingCompleteInfo(bookingId: String): ApiResponse<BookingCompleteInfoResponse> {
        return api.getBookingCompleteInfo(bookingId)
    }

    override suspend fun getPriceGuide(itemId: String): ApiResponse<GetPriceGuideResponse> {
        return api.getPriceGuide(itemId)
    }

    /**
     * The four strings are forwarded positionally in the order make, model, year, category.
     * Because all four share the String type, the compiler cannot catch a reordering here or in
     * the api.
     */
    override suspend fun getRelatedPartsList(
        make: String,
        model: String,
        year: String,
        category: String
    ): ApiResponse<GetRelatedPartsListResponse> {
        return api.getRelatedPartsList(
            make, model, year, category
        )
    }

    override suspend fun getImportRegulation(
        countryCode: String,
        itemId: String
    ): ApiResponse<GetImportRegulationResponse> {
        // Both values are Strings passed positionally in the order countryCode then itemId.
        // Swapping them would compile without error.
        return api.getImportRegulation(
            countryCode,
            itemId
        )
    }

    override suspend fun getAgency(): ApiResponse<CommonV2ApiResponse<GetAgencyResponse>> {
        return api.getAgency()
    }

    /**
     * The query map is handed on as given, with no keys added, removed or checked here. The caller
     * decides which keys the service receives.
     */
    override suspend fun getShippingOptions(map: HashMap<String, Any>): ApiResponse<CommonV2ApiResponse<GetShippingOptionsResponse>> {
        return api.getShippingOptions(map)
    }

    override suspend fun getRecommendedKeywords(keyword: String): ApiResponse<List<String>> {
        return api.getRecommendedKeywords(keyword)
    }

    /**
     * getBusList forwards to the api's getSearchBus. The interface name and the service name
     * differ, and the map is again forwarded untouched.
     */
    override suspend fun getBusList(map: HashMap<String, Any>): ApiResponse<CommonV2ApiResponse<NewSearchBusResponse>> {
        return api.getSearchBus(map)
    }

    override suspend fun getCarList(map: HashMap<String, Any>): ApiResponse<NewSearchCarResponse> {
        return api.getSearchCar(map)
    }

    /**
     * listingId is nullable, and a null is forwarded to getSearchCarAd without a check.
     */
    override suspend fun getCarAd(listingId: String?): ApiResponse<SearchCarAdResponse> {
        return api.getSearchCarAd(listingId)
    }

    /**
     * getEquipList forwards to getRenbeNor, and the result type NewRenbeNorResponse follows that
     * name.
     */
    override suspend fun getEquipList(map: HashMap<String, Any>): ApiResponse<CommonV2ApiResponse<NewRenbeNorResponse>> {
        return api.getRenbeNor(map)
    }

    /**
     * getTruckList forwards to getCalnoTo with the map unchanged.
     */
    override suspend fun getTruckList(map: HashMap<String, Any>): ApiResponse<CommonV2ApiResponse<NewCalnoToResponse>> {
        return api.getCalnoTo(map)
    }

    override suspend fun getFilterTruck(map: HashMap<String, Any>): ApiResponse<CommonV2ApiResponse<SearchFilterTruckResponse>> {
        return api.getFilterTruck(map)
    }

    /**
     * Unlike the bus, equip and truck filter calls, the car filter result is not wrapped in
     * CommonV2ApiResponse. Callers read FilterCarResponse directly from the ApiResponse.
     */
    override suspend fun getFilterCar(map: HashMap<String, Any>): ApiResponse<FilterCarResponse> {
        return api.getFilterCar(map)
    }

    override suspend fun getFilterEquip(map: HashMap<String, Any>): ApiResponse<CommonV2ApiResponse<SearchFilterEquipResponse>> {
        return api.getFilterEquip(map)
    }

    override suspend fun getFilterBus(map: HashMap<String, Any>): ApiResponse<CommonV2ApiResponse<SearchFilterBusResponse>> {
        return api.getFilterBus(map)
    }

    /**
     * This is the only method returning a raw Retrofit Response instead of an ApiResponse. Callers
     * must check isSuccessful themselves and consume or close the OkHttp ResponseBody, which holds
     * the PDF bytes as a stream.
     */
    override suspend fun getPdfResponse(id: String): Response<ResponseBody> {
        return api.getPdfResponse(id)
    }

    override suspend fun getStaff(): ApiResponse<CommonV2ApiResponse<List<GetStaffResponse>>> {
        return api.getStaff()
    }
    override suspend fun newGetCountryList(): ApiResponse<CommonV2ApiResponse<List<NewGetCountryListResponse>>> {
        return api.newGetCountryList()
    }

    override suspend fun newGetLocalTrade(): ApiResponse<CommonV2ApiResponse<NewLocalTradeInformation>> {
        return api.newGetLocalTrade()
    }

    override suspend fun newCheckMembershipRemind(): ApiResponse<CommonV2ApiResponse<String>> {
        return api.newCheckMembershipRemind()
    }

    override suspend fun newGetMembershipRemind(): ApiResponse<CommonV2ApiResponse<NewMembershipRemind>> {
       return api.newGetMembershipRemind()
    }
    override suspend fun getShippingSchedule(): ApiResponse<CommonV2ApiResponse<List<ShippingScheduleInfo>>> {
        return api.getShippingSchedule()
    }

    /**
     * The parameter order here is country then language, the reverse of getMainBanners. Both
     * values are forwarded positionally in this same order.
     */
    override suspend fun homeCountryNotice(
        country: String,
        language: String
    ): ApiResponse<HomeCountryNoticeResponse> {
        return api.homeCountryNotice(country, language)
    }

    override suspend fun getMainTotalItemCount(): ApiResponse<CommonV2ApiResponse<String>> {
        return api.getMainTotalItemCount()
    }

    override suspend fun zendeskToken(): ApiResponse<ZendeskTokenResponse> {
        return api.zendeskToken()
    }

    override suspend fun getSoldCount(): ApiResponse<CommonV2ApiResponse<Int>> {
        return api.getSoldCount()
    }


    /**
     * The result is a bare BookingRequestValidationResponse with no CommonV2ApiResponse envelope,
     * unlike selfBookingValidation.
     */
    override suspend fun bookingRequestValidation(request: BookingRequestValidationRequest):
            ApiResponse<BookingRequestValidationResponse> {
        return api.bookingRequestValidation(request)
    }

    override suspend fun quotationCalculator(body: QuotationCalculatorRequestBody): ApiResponse<QuotationCalculatorResponse> {
        return api.quotationCalculator(body)
    }

    /**
     * The body is passed under the api's param name. savedBuyNow and savedSelfBooking take the
     * same BookingRequestBody and return the same BookingRequestResponse, so the only difference
     * between the three is which api call is made.
     */
    override suspend fun savedBookingRequest(
        body: BookingRequestBody
    ): ApiResponse<BookingRequestResponse> {
        return api.savedBookingRequest(
            param = body
        )
    }

    /**
     * The logging request returns an Int inside the envelope. Nothing here waits on or reacts to
     * that value before returning it.
     */
    override suspend fun bookingLoggingRequest(request: BookingLoggingRequest): ApiResponse<CommonV2ApiResponse<Int>> {
        return api.bookingLoggingRequest(request)
    }

    override suspend fun getSelfBookingCompleteInfo(bookingId: String): ApiResponse<SelfBookingCompleteInfoResponse> {
        return api.getSelfBookingCompleteInfo(bookingId)
    }

    override suspend fun getBuyerReviews(): ApiResponse<CommonV2ApiResponse<List<Review>>> {
        return api.getBuyerReviews()
    }

    override suspend fun searchVehicle(request: SearchVehicleRequest): ApiResponse<CommonV2ApiResponse<SearchVehicleResponse>> {
        // Six fields are unpacked positionally: pageOffset, pageSize, keyword, sorting,
        // listingIds, status. A field added to SearchVehicleRequest is not sent until it is added
        // to this call and to the api method.
        return api.searchVehicle(request.pageOffset, request.pageSize, request.keyword, request.sorting, request.listingIds, request.status)
    }

    override suspend fun getBuyNowDiscount(): ApiResponse<CommonV2ApiResponse<Int>> {
        return api.getBuyNowDiscount()
    }

    override suspend fun buyNowDepositValidation(request: BuyNowDepositValidationRequest): ApiResponse<CommonV2ApiResponse<String>> {
        // The request is forwarded under the requestBody name, and the envelope carries a String
        // result.
        return api.buyNowDepositValidation(requestBody = request)
    }

    override suspend fun savedBuyNow(body: BookingRequestBody): ApiResponse<BookingRequestResponse> {
        return api.savedBuyNow(body)
    }

    /**
     * Buy-now completion returns the same SelfBookingCompleteInfoResponse type as
     * getSelfBookingCompleteInfo, but it calls a different api method.
     */
    override suspend fun getBuyNowCompleteInfo(bookingId: String): ApiResponse<SelfBookingCompleteInfoResponse> {
        return api.getBuyNowCompleteInfo(bookingId)
    }

    override suspend fun savedSelfBooking(body: BookingRequestBody): ApiResponse<BookingRequestResponse>{
        return api.savedSelfBooking(body)
    }

    /**
     * This call takes the same request type as bookingRequestValidation but returns a
     * BuyNowValidationResponse inside the envelope. The two results cannot be handled by the same
     * code without adapting.
     */
    override suspend fun selfBookingValidation(request: BookingRequestValidationRequest): ApiResponse<CommonV2ApiResponse<BuyNowValidationResponse>> {
        return api.selfBookingValidation(param = request)
    }

    /**
     * messageId is passed as the api's id argument. The envelope carries Unit, so success is read
     * only from the ApiResponse state.
     */
    override suspend fun postPushMessageReadComplete(messageId: String): ApiResponse<CommonV2ApiResponse<Unit>> {
        return api.postPushMessageReadComplete(id = messageId)
    }

    override suspend fun postAgreeMarketingUsePolicy(): ApiResponse<CommonV2ApiResponse<Unit>> {
        return api.postAgreeMarketingUsePolicy()
    }

    override suspend fun getWiniBonusPopupState(): ApiResponse<WiniBonusPopupStateResponse> {
        return api.getWiniBonusPopupState()
    }

    /**
     * The duration Int is forwarded as given, with no range or sign check here; a zero or negative
     * value reaches the service unchanged.
     */
    override suspend fun winiBonusPopupHideDuration(duration:Int): ApiResponse<WiniBonusPopupHideDurationResponse> {
        return api.winiBonusPopupHideDuration(duration = duration)
    }

    /**
     * The result uses the same WiniBonusPopupHideDurationResponse type as
     * winiBonusPopupHideDuration, but no duration is sent.
     */
    override suspend fun winiBonusResultPopupHide(): ApiResponse<WiniBonusPopupHideDurationResponse> {
        return api.winiBonusResultPopupHide()
    }
}
