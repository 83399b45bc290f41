/*
 * Forwards each suspend call to the injected SuspendV2ApiDataSource and hands back the data
 * source's result without changing it. Only the search and shipping-option calls do work of their
 * own. They turn a typed filter or request object into a query map through FilterQueryMapper or
 * ShippingOptionsRequestMapper, then pass that map on. The paged vehicle listings also pass a
 * cursor of last item id and last price, and the matching filter calls pass null for both, so one
 * mapper method serves both uses. No method writes to a field, so the only state a call can touch
 * is inside the data source or the mapper.
 */
package app.data.repository

import app.search.filter2.FilterQueryMapper
import app.search.filter2.ShippingOptionsRequestMapper
import com.example.data.datasourse.SuspendV2ApiDataSource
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
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class SuspendV2ApiRepositoryImpl @Inject constructor(
    private val dataSource: SuspendV2ApiDataSource
): SuspendV2ApiRepository {

    /**
     * One FilterQueryMapper instance is created with the repository and reused by all car, truck,
     * bus and equipment calls. ShippingOptionsRequestMapper is not stored because it is called on
     * its type.
     */
    private val requestMapper = FilterQueryMapper()

    //region 검색
    override suspend fun getCarList(
        requestBody: FilterCarRequest,
        lastCarId: String?,
        lastPrice: Double?
    ): ApiResponse<NewSearchCarResponse> {
        // The filter fields and the two nullable cursor values go to the mapper together, so the
        // data source receives a single map and never sees FilterCarRequest itself.
        val request = requestMapper.carModelToMap(requestBody, lastCarId, lastPrice)

        // The data source's ApiResponse is returned as it is, so success and error handling stay
        // with the caller.
        return dataSource.getCarList(request)
    }
    override suspend fun getFilterCar(
        requestBody: FilterCarRequest
    ): ApiResponse<FilterCarResponse> {
        // This reuses the list mapper with both cursor arguments set to null. For the same
        // FilterCarRequest, this map and the one built in getCarList can differ only in what the
        // mapper derives from those two arguments.
        val request = requestMapper.carModelToMap(requestBody, null, null)

        return dataSource.getFilterCar(request)
    }
    override suspend fun getTruckList(
        requestBody: FilterTruckRequest,
        lastItemId: String?,
        lastPrice: Double?
    ): ApiResponse<CommonV2ApiResponse<NewCalnoToResponse>> {
        // This follows the same cursor pattern as the car list, with the truck mapper and
        // lastItemId as the id part of the cursor.
        val request = requestMapper.truckModelToMap(requestBody, lastItemId, lastPrice)
        return dataSource.getTruckList(request)
    }
    override suspend fun getFilterTruck(requestBody: FilterTruckRequest): ApiResponse<CommonV2ApiResponse<SearchFilterTruckResponse>> {
        // Passing null, null gives the truck filter request the same filter fields as the truck
        // list, with no paging position.
        val request = requestMapper.truckModelToMap(requestBody, null, null)
        return dataSource.getFilterTruck(request)
    }
    override suspend fun getBusList(
        requestBody: FilterBusRequest,
        lastItemId: String?,
        lastPrice: Double?
    ): ApiResponse<CommonV2ApiResponse<NewSearchBusResponse>> {
        // The bus list uses the bus-specific mapper and the same lastItemId and lastPrice pair as
        // the truck and equipment lists.
        val request = requestMapper.busModelToMap(requestBody, lastItemId, lastPrice)

        return dataSource.getBusList(request)
    }
    override suspend fun getFilterBus(requestBody: FilterBusRequest): ApiResponse<CommonV2ApiResponse<SearchFilterBusResponse>> {
        // The bus filter call uses the same mapper as the bus list, with both cursor values null.
        val request = requestMapper.busModelToMap(requestBody, null, null)
        return dataSource.getFilterBus(request)
    }
    override suspend fun getEquipList(
        requestBody: FilterEquipRequest,
        lastItemId: String?,
        lastPrice: Double?
    ): ApiResponse<CommonV2ApiResponse<NewRenbeNorResponse>> {
        // The equipment list follows the same cursor pattern, with equipModelToMap building the
        // map.
        val request = requestMapper.equipModelToMap(requestBody, lastItemId, lastPrice)
        return dataSource.getEquipList(request)
    }
    override suspend fun getFilterEquip(requestBody: FilterEquipRequest): ApiResponse<CommonV2ApiResponse<SearchFilterEquipResponse>> {
        // The equipment filter call uses equipModelToMap with no cursor, matching the other filter
        // calls.
        val request = requestMapper.equipModelToMap(requestBody, null, null)
        return dataSource.getFilterEquip(request)
    }
    override suspend fun searchVehicle(requestBody: SearchVehicleRequest): ApiResponse<CommonV2ApiResponse<SearchVehicleResponse>> {
        // Unlike the filter searches, the keyword search body is not mapped here. The
        // SearchVehicleRequest goes to the data source as a typed object.
        return dataSource.searchVehicle(requestBody)
    }
    override suspend fun getRecommendedKeywords(keyword: String): ApiResponse<List<String>> {
        // The keyword is forwarded unchanged, so an empty or blank keyword reaches the data source
        // as it is.
        return dataSource.getRecommendedKeywords(keyword)
    }
    override suspend fun getSearchByMakers(keyword: String): ApiResponse<CommonV2ApiResponse<List<TopMaker>>> {
        // This delegates to the data source method getSearchByMakes, whose name differs from this
        // method's.
        return dataSource.getSearchByMakes(keyword)
    }
    override suspend fun getCarAd(id: String?): ApiResponse<SearchCarAdResponse> {
        // A null id is not rejected here; it is passed through to the data source.
        return dataSource.getCarAd(id)
    }
    override suspend fun getAuctionList(requestBody: GetAuctionListRequest): ApiResponse<CommonV2ApiResponse<GetAuctionListResponse>> {
        // The auction request object is forwarded without mapping, like the keyword search.
        return dataSource.getAuctionList(requestBody)
    }
    //endregion

    //region 나의 정보
    override suspend fun postRequestDeposit(requestBody: PostDepositRequest): ApiResponse<CommonV2ApiResponse<DepositChargeResponse>> {
        // The deposit request body is sent as given. Any amount checks happen beyond this class,
        // because none are made here.
        return dataSource.postRequestDeposit(requestBody)
    }
    override suspend fun getDepositRecords(page: Int, size: Int, type: String): ApiResponse<CommonV2ApiResponse<GetDepositRecordsResponse>> {
        // page, size and type are forwarded in this order with no range checks, so a zero or
        // negative page or size reaches the data source unchanged.
        return dataSource.getDepositRecords(page, size, type)
    }
    override suspend fun getDepositRecordsLatest(): ApiResponse<CommonV2ApiResponse<GetDepositRecordsLatestResponse>> {
        return dataSource.getDepositRecordsLatest()
    }
    override suspend fun getTopViewsList(): ApiResponse<CommonV2ApiResponse<TopViewsListData>> {
        return dataSource.getTopViewsList()
    }
    override suspend fun getTopViewsByUser(): ApiResponse<CommonV2ApiResponse<TopViewsByUserData>> {
        return dataSource.getTopViewsByUser()
    }
    override suspend fun getRecentViewedItem(page: Int, size: Int): ApiResponse<CommonV2ApiResponse<GetRecentViewedItemResponse>> {
        // Recently viewed items use the same page and size pair as the wish list below, passed
        // through without adjustment.
        return dataSource.getRecentViewedItem(page, size)
    }
    override suspend fun getWishItem(page: Int, size: Int): ApiResponse<CommonV2ApiResponse<GetWishItemResponse>> {
        return dataSource.getWishItem(page, size)
    }
    override suspend fun getDepositUsageConditions(itemId: String): ApiResponse<CommonV2ApiResponse<GetDepositUsageConditionsResponse>> {
        // The usage conditions are looked up for a single itemId, forwarded as given.
        return dataSource.getDepositUsageConditions(itemId)
    }
    override suspend fun postWishItem(itemId: String): ApiResponse<CommonV2ApiResponse<Int>> {
        // Adding takes one item id, while the delete call below takes a list. Both return the data
        // source's CommonV2ApiResponse<Int> unchanged.
        return dataSource.postWishItem(itemId)
    }
    override suspend fun deleteWishItem(itemId: List<String>): ApiResponse<CommonV2ApiResponse<Int>> {
        // The whole list is forwarded in one call, so an empty list is sent as it is rather than
        // skipped.
        return dataSource.deleteWishItem(itemId)
    }
    //endregion

    //region 리뷰
    override suspend fun getBuyerReviews(): ApiResponse<CommonV2ApiResponse<List<Review>>> {
        return dataSource.getBuyerReviews()
    }
    //endregion

    //region 매물상세
    override suspend fun getAgency(): ApiResponse<CommonV2ApiResponse<GetAgencyResponse>> {
        // Agency and staff lookups take no arguments and forward the data source result directly.
        return dataSource.getAgency()
    }

    override suspend fun getStaff(): ApiResponse<CommonV2ApiResponse<List<GetStaffResponse>>> {
        return dataSource.getStaff()
    }
    override suspend fun getInspectionInfo(itemId: String): ApiResponse<GetInspectionResponse> {
        // Inspection, price guide and import regulation lookups are keyed by the item id the
        // caller supplies.
        return dataSource.getInspectionInfo(itemId)
    }
    override suspend fun getBookingCNEEInfo(): ApiResponse<BookingCNEEInfoResponse> {
        return dataSource.getBookingCNEEInfo()
    }
    override suspend fun getBookingCompleteInfo(bookingId: String): ApiResponse<BookingCompleteInfoResponse> {
        // Each completion lookup takes the booking id returned when the booking was saved. The
        // call to use depends on which save method created it.
        return dataSource.getBookingCompleteInfo(bookingId)
    }
    override suspend fun getSelfBookingCompleteInfo(bookingId: String): ApiResponse<SelfBookingCompleteInfoResponse> {
        return dataSource.getSelfBookingCompleteInfo(bookingId)
    }
    override suspend fun getBuyNowCompleteInfo(bookingId: String): ApiResponse<SelfBookingCompleteInfoResponse> {
        // Buy-now completion shares SelfBookingCompleteInfoResponse with the self-booking call,
        // but goes through its own data source method.
        return dataSource.getBuyNowCompleteInfo(bookingId)
    }
    override suspend fun getPriceGuide(itemId: String): ApiResponse<GetPriceGuideResponse> {
        return dataSource.getPriceGuide(itemId)
    }
    override suspend fun getRelatedPartsList(
        maker: String,
        model: String,
        year: String,
        partNo: String
    ): ApiResponse<GetRelatedPartsListResponse> {
        // The four strings are passed positionally, so their order here must stay in step with the
        // data source signature. Swapping model and year would still compile but send wrong
        // values.
        return dataSource.getRelatedPartsList(maker, model, year, partNo)
    }
    override suspend fun getImportRegulation(
        countryCode: String,
        itemId: String
    ): ApiResponse<GetImportRegulationResponse> {
        // countryCode comes before itemId in both this call and the data source call.
        return dataSource.getImportRegulation(countryCode, itemId)
    }
    //endregion

    //region 바잉리퀘스트
    override suspend fun savedBookingRequest(requestBody: BookingRequestBody): ApiResponse<BookingRequestResponse> {
        // The three save calls take the same BookingRequestBody type. Which flow runs is chosen
        // only by which method is called, since the body is passed through unchanged in each case.
        return dataSource.savedBookingRequest(requestBody)
    }
    override suspend fun savedSelfBooking(requestBody: BookingRequestBody): ApiResponse<BookingRequestResponse> {
        return dataSource.savedSelfBooking(requestBody)
    }
    override suspend fun savedBuyNow(requestBody: BookingRequestBody): ApiResponse<BookingRequestResponse> {
        return dataSource.savedBuyNow(requestBody)
    }
    override suspend fun bookingLoggingRequest(requestBody: BookingLoggingRequest): ApiResponse<CommonV2ApiResponse<Int>> {
        return dataSource.bookingLoggingRequest(requestBody)
    }
    override suspend fun quotationCalculator(body: QuotationCalculatorRequestBody): ApiResponse<QuotationCalculatorResponse> {
        // The quotation body is forwarded as given, and the calculated result comes back from the
        // data source unchanged.
        return dataSource.quotationCalculator(body)
    }
    override suspend fun bookingRequestValidation(request: BookingRequestValidationRequest): ApiResponse<BookingRequestValidationResponse>{
        // Booking validation returns BookingRequestValidationResponse directly. The self-booking
        // validation below takes the same request type but returns a CommonV2ApiResponse-wrapped
        // BuyNowValidationResponse.
        return dataSource.bookingRequestValidation(request)
    }
    override suspend fun buyNowDepositValidation(request: BuyNowDepositValidationRequest): ApiResponse<CommonV2ApiResponse<String>>{
        // The buy-now deposit check gets its own request type and a plain String payload inside
        // CommonV2ApiResponse.
        return dataSource.buyNowDepositValidation(request)
    }
    override suspend fun selfBookingValidation(request: BookingRequestValidationRequest): ApiResponse<CommonV2ApiResponse<BuyNowValidationResponse>>{
        return dataSource.selfBookingValidation(request)
    }
    override suspend fun getShippingOptions(requestBody: GetShippingOptionsRequest): ApiResponse<CommonV2ApiResponse<GetShippingOptionsResponse>> {
        // Shipping options are the one booking call that maps its body. The mapper is called on
        // its type rather than through the stored FilterQueryMapper, and the resulting map is what
        // the data source receives.
        val mappedRequest = ShippingOptionsRequestMapper.getShippingOptionsRequestToMap(requestBody)
        return dataSource.getShippingOptions(mappedRequest)
    }
    //endregion

    //region Shipping
    override suspend fun getShippingSchedule(): ApiResponse<CommonV2ApiResponse<List<ShippingScheduleInfo>>> {
        // The schedule list is fetched with no parameters and returned as a CommonV2ApiResponse
        // list.
        return dataSource.getShippingSchedule()
    }

    //endregion

    //region Wini Bonus

    override suspend fun winiBonusPopupHideDuration(hideForDays: Int): ApiResponse<WiniBonusPopupHideDurationResponse> {
        // hideForDays is forwarded as given, so zero or negative values are not filtered here.
        return dataSource.winiBonusPopupHideDuration(hideForDays)
    }

    override suspend fun winiBonusResultPopupHide(): ApiResponse<WiniBonusPopupHideDurationResponse> {
        // Hiding the result popup takes no duration but returns the same response type as the
        // duration call above.
        return dataSource.winiBonusResultPopupHide()
    }

    override suspend fun getWiniBonusPopupState(): ApiResponse<WiniBonusPopupStateResponse> {
        return dataSource.getWiniBonusPopupState()
    }

    //endregion

    //region Zendesk

    override suspend fun zendeskToken(): ApiResponse<ZendeskTokenResponse> {
        // The token response is returned as the data source gives it; this class does not cache or
        // store it.
        return dataSource.zendeskToken()
    }
    //endregion

    //region Country

    override suspend fun getMainBanners(countryCode: String, language: String): ApiResponse<CommonV2ApiResponse<List<NewBannerItem>>> =
        dataSource.getMainBanners(countryCode, language)
    /**
     * This section and the Common one use expression bodies, but behave exactly like the
     * block-bodied pass-through methods above.
     */
    override suspend fun getBestSellerItems(countryCode: String): ApiResponse<NewBestSellerResponse> =
        dataSource.getBestSellerItems(countryCode)
    override suspend fun getMainTotalItemCount(): ApiResponse<CommonV2ApiResponse<String>> =
        dataSource.getMainTotalItemCount()
    override suspend fun getFreshStocks(): ApiResponse<CommonV2ApiResponse<List<NewFreshStockItem>>> =
        dataSource.getFreshStocks()
    override suspend fun getYoutubeVideos(): ApiResponse<CommonV2ApiResponse<List<YoutubeVideo>>> =
        dataSource.getYoutubeVideos()
    /**
     * The new-prefixed calls take no country argument, unlike the banner, best-seller and notice
     * calls, which pass countryCode through.
     */
    override suspend fun newGetCountryList(): ApiResponse<CommonV2ApiResponse<List<NewGetCountryListResponse>>> =
        dataSource.newGetCountryList()
    override suspend fun newGetMembershipRemind(): ApiResponse<CommonV2ApiResponse<NewMembershipRemind>> =
        dataSource.newGetMembershipRemind()
    override suspend fun newGetLocalTrade(): ApiResponse<CommonV2ApiResponse<NewLocalTradeInformation>> =
        dataSource.newGetLocalTrade()

    /**
     * This call pairs with newGetMembershipRemind above and returns a String payload inside
     * CommonV2ApiResponse.
     */
    override suspend fun newCheckMembershipRemind(): ApiResponse<CommonV2ApiResponse<String>> =
        dataSource.newCheckMembershipRemind()


    /**
     * countryCode and language are forwarded in the same order as for the main banners.
     */
    override suspend fun homeCountryNotice(countryCode: String, language: String): ApiResponse<HomeCountryNoticeResponse> =
        dataSource.homeCountryNotice(countryCode, language)

    //endregion

    //region Common

    override suspend fun getSoldCount(): ApiResponse<CommonV2ApiResponse<Int>> =
        dataSource.getSoldCount()


    /**
     * The wallet balance and buy-now discount come back as an Int inside CommonV2ApiResponse, with
     * no conversion here.
     */
    override suspend fun getMyWalletBalance(): ApiResponse<CommonV2ApiResponse<Int>> {
        return dataSource.getMyWalletBalance()
    }

    override suspend fun getBuyNowDiscount(): ApiResponse<CommonV2ApiResponse<Int>> {
        return dataSource.getBuyNowDiscount()
    }
    override suspend fun getUserMembershipInfo(): ApiResponse<CommonV2ApiResponse<NewUserItem>> =
        dataSource.getUserMembershipInfo()

    /**
     * The messageId is forwarded unchanged, and a Unit payload means only the wrapper's status
     * carries information.
     */
    override suspend fun postPushMessageReadComplete(messageId: String): ApiResponse<CommonV2ApiResponse<Unit>> =
        dataSource.postPushMessageReadComplete(messageId)

    override suspend fun postAgreeMarketingUsePolicy(): ApiResponse<CommonV2ApiResponse<Unit>> =
        dataSource.postAgreeMarketingUsePolicy()

    /**
     * This is the one method that returns a raw Retrofit Response<ResponseBody> rather than an
     * ApiResponse. The caller must check the status itself and must read and close the body, since
     * an OkHttp ResponseBody holds the connection until it is closed.
     */
    override suspend fun getPdfResponse(pdfId: String): Response<ResponseBody> {
        return dataSource.getPdfResponse(pdfId)
    }
    //endregion
}
