/*
 * Declares the search, filter, recommendation, item-detail, booking and search-history calls that
 * callers reach through one interface. Every method except saveSearchHistoryKeyword returns an
 * RxJava Single, which ends in exactly one value or one error, so each subscriber needs an error
 * path. Most methods take one request model and return its matching response model. A few add a
 * plain String beside the request, or take only a String. Search-history keywords pass through in
 * both directions: saveSearchHistoryKeyword takes one SearchHistoryKeyword, and
 * getSearchHistoryKeyword returns a list of them for a user id.
 */
package com.example.domain.repository

import io.reactivex.Single

import com.example.domain.model.app.version.GetAppVersionResponse
import com.example.domain.model.bus.filter.FilterBusInfoRequest
import com.example.domain.model.bus.filter.FilterBusInfoResponse
import com.example.domain.model.car.filter.FilterCarInfoRequest
import com.example.domain.model.car.filter.FilterCarInfoResponse
import com.example.domain.model.equip.filter.FilterEquipInfoRequest
import com.example.domain.model.equip.filter.FilterEquipInfoResponse
import com.example.domain.model.equip.filter.sub.SubFilterEquipInfoRequest
import com.example.domain.model.equip.filter.sub.SubFilterEquipInfoResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryBusKeywordsResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryCarKeywordsResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryEquipKeywordsResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryKeywordsRequest
import com.example.domain.model.recommendation.keyword.GetRecommCategoryTruckKeywordsResponse
import com.example.domain.model.truck.filter.sub.SubFilterTruckInfoRequest
import com.example.domain.model.truck.filter.sub.SubFilterTruckInfoResponse
import com.example.domain.model.banners.GetBannerItemsRequest
import com.example.domain.model.banners.GetBannerItemsResponse
import com.example.domain.model.bookingrequest.GetBookingRequestSaveItemRequest
import com.example.domain.model.bookingrequest.GetBookingRequestSaveItemResponse
import com.example.domain.model.bookingrequest.GetBookingRequestStep2BasicRequest
import com.example.domain.model.bookingrequest.GetBookingRequestStep2BasicResponse
import com.example.domain.model.bookingrequest.GetBookingRequestStep2RecentRequest
import com.example.domain.model.bookingrequest.GetBookingRequestStep2RecentResponse
import com.example.domain.model.bookingrequest.GetTempBookingRequestSaveItemRequest
import com.example.domain.model.bookingrequest.GetTempBookingRequestSaveItemResponse
import com.example.domain.model.car.HandleTypeRequest
import com.example.domain.model.car.HandleTypeResponse
import com.example.domain.model.category.GetCategoriesRequest
import com.example.domain.model.category.GetCategoriesResponse
import com.example.domain.model.coupon.CouponEventPromotionRequest
import com.example.domain.model.coupon.CouponEventPromotionResponse
import com.example.domain.model.history.SearchHistoryKeyword
import com.example.domain.model.item.GetTotalItemCountRequest
import com.example.domain.model.item.GetTotalItemCountResponse
import com.example.domain.model.itemdetail.GetBookingRequestValidationRequest
import com.example.domain.model.itemdetail.GetBookingRequestValidationResponse
import com.example.domain.model.itemdetail.GetItemDetailImportRegulationRequest
import com.example.domain.model.itemdetail.GetItemDetailImportRegulationResponse
import com.example.domain.model.itemdetail.GetPortListRequest
import com.example.domain.model.itemdetail.GetPortListResponse
import com.example.domain.model.itemdetail.GetQuotationTotalPriceRequest
import com.example.domain.model.itemdetail.GetQuotationTotalPriceResponse
import com.example.domain.model.itemdetail.GetSelfBookingPermissionRequest
import com.example.domain.model.itemdetail.GetSelfBookingPermissionResponse
import com.example.domain.model.itemdetail.GetTypeSizeListRequest
import com.example.domain.model.itemdetail.GetTypeSizeListResponse
import com.example.domain.model.itemdetail.SendImportRegulationMailRequest
import com.example.domain.model.itemdetail.SendImportRegulationMailResponse
import com.example.domain.model.keyword.GetKeywordsRequest
import com.example.domain.model.keyword.GetKeywordsResponse
import com.example.domain.model.lti.GetLocalTradeInformationRequest
import com.example.domain.model.lti.GetLocalTradeInformationResponse
import com.example.domain.model.membership.GetMembershipPermissionRequest
import com.example.domain.model.membership.GetMembershipPermissionResponse
import com.example.domain.model.mightlike.GetMightLikeRequest
import com.example.domain.model.mightlike.GetMightLikeResponse
import com.example.domain.model.mostview.GetMostViewRequest
import com.example.domain.model.mostview.GetMostViewResponse
import com.example.domain.model.recommendation.GetRecommItemsRequest
import com.example.domain.model.recommendation.GetRecommItemsResponse
import com.example.domain.model.reviews.GetReviewItemsRequest
import com.example.domain.model.reviews.GetReviewItemsResponse
import com.example.domain.model.searchbylocation.SearchByLocationRequest
import com.example.domain.model.searchbylocation.SearchByLocationResponse
import com.example.domain.model.searchfilter.FilterLocationInfoRequest
import com.example.domain.model.searchfilter.FilterLocationInfoResponse
import com.example.domain.model.selfbooking.GetSelfBookingCompleteRequest
import com.example.domain.model.selfbooking.GetSelfBookingCompleteResponse
import com.example.domain.model.selfbooking.GetSelfBookingValidationRequest
import com.example.domain.model.selfbooking.GetSelfBookingValidationResponse
import com.example.domain.model.shipping.GetShippingScheduleInfoRequest
import com.example.domain.model.shipping.GetShippingScheduleInfoResponse
import com.example.domain.model.topmakers.TopMakersRequest
import com.example.domain.model.topmakers.TopMakersResponse
import com.example.domain.model.truck.filter.FilterTruckInfoRequest
import com.example.domain.model.truck.filter.FilterTruckInfoResponse
import com.example.domain.model.youtubevideo.YoutubeVideoRequest
import com.example.domain.model.youtubevideo.YoutubeVideoResponse
import io.reactivex.Completable

/**
 * Callers see only these signatures, so changing a parameter or result type here means changing
 * every implementing class and every caller together.
 */
interface SearchRepository {
    /**
     * Takes the device OS type as a bare String rather than a request model. The signature does
     * not fix which values are accepted, so callers and the implementation must agree on them.
     */
    fun getAppVersion(deviceOSType: String): Single<GetAppVersionResponse>
    /**
     * Bus, car, truck and equip filter info each have their own request and response pair, so a
     * request built for one vehicle kind cannot be passed to another kind's call.
     */
    fun getBusFilterInfo(filterInfoBusRequest: FilterBusInfoRequest): Single<FilterBusInfoResponse>
    fun getCarFilterInfo(filterCarInfoRequest: FilterCarInfoRequest): Single<FilterCarInfoResponse>
    /**
     * Only truck and equip have a second sub-filter call with separate types. Bus and car have no
     * sub-filter method in this interface.
     */
    fun getSubTruckFilterInfo(subFilterTruckInfoRequest: SubFilterTruckInfoRequest): Single<SubFilterTruckInfoResponse>
    fun getEquipFilterInfo(filterEquipInfoRequest: FilterEquipInfoRequest): Single<FilterEquipInfoResponse>
    fun getSubEquipFilterInfo(subFilterEquipInfoRequest: SubFilterEquipInfoRequest): Single<SubFilterEquipInfoResponse>
    /**
     * All four recommended-category keyword calls take the same GetRecommCategoryKeywordsRequest
     * but return category-specific responses. The category is chosen by which method is called,
     * and one request object can be passed to any of the four.
     */
    fun getRecommCategoryBusKeyword(getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest): Single<GetRecommCategoryBusKeywordsResponse>
    fun getRecommCategoryCarKeyword(getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest): Single<GetRecommCategoryCarKeywordsResponse>
    fun getRecommCategoryTruckKeyword(getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest): Single<GetRecommCategoryTruckKeywordsResponse>
    fun getRecommCategoryEquipKeyword(getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest): Single<GetRecommCategoryEquipKeywordsResponse>
    fun getBannerList(getBannerItemsRequest: GetBannerItemsRequest): Single<GetBannerItemsResponse>
    /**
     * Has a separate temporary counterpart, getTempBookingRequestSaveItemInfo, whose request and
     * response types differ, so the two calls' arguments are not interchangeable.
     */
    fun getBookingRequestSaveItemInfo(getBookingRequestSaveItemRequest: GetBookingRequestSaveItemRequest): Single<GetBookingRequestSaveItemResponse>
    /**
     * Step 2 has two calls, basic and recent, each with its own request and response types.
     */
    fun getBookingRequestStep2BasicInfo(getBookingRequestStep2BasicRequest: GetBookingRequestStep2BasicRequest): Single<GetBookingRequestStep2BasicResponse>
    fun getBookingRequestStep2RecentInfo(getBookingRequestStep2RecentRequest: GetBookingRequestStep2RecentRequest): Single<GetBookingRequestStep2RecentResponse>
    fun getBookingRequestValidationInfo(getBookingRequestValidationRequest: GetBookingRequestValidationRequest): Single<GetBookingRequestValidationResponse>
    fun getCategoryList(getCategoriesRequest: GetCategoriesRequest): Single<GetCategoriesResponse>
    fun getCouponEventPromotion(couponEventPromotionRequest: CouponEventPromotionRequest): Single<CouponEventPromotionResponse>
    fun getFilterLocationInfo(filterLocationInfoRequest: FilterLocationInfoRequest): Single<FilterLocationInfoResponse>
    /**
     * countryCd is passed as its own argument ahead of the request model. Most calls here carry
     * everything inside the request.
     */
    fun getHandleType(countryCd: String, handleTypeRequest: HandleTypeRequest): Single<HandleTypeResponse>
    fun getItemDetailImportRegulationInfo(getItemDetailImportRegulationRequest: GetItemDetailImportRegulationRequest): Single<GetItemDetailImportRegulationResponse>
    fun getKeywordList(getKeywordListRequest: GetKeywordsRequest): Single<GetKeywordsResponse>
    fun getLocalTradeInfo(getLocalTradeInformationRequest: GetLocalTradeInformationRequest): Single<GetLocalTradeInformationResponse>
    fun getMembershipPermission(getMembershipPermissionRequest: GetMembershipPermissionRequest): Single<GetMembershipPermissionResponse>
    /**
     * The extra String comes after the request here, and in getMostViewItemInfo, but before it in
     * getHandleType. Check argument order when calling any of the three.
     */
    fun getMightLikeItemInfo(getMightLikeRequest: GetMightLikeRequest, userCd: String): Single<GetMightLikeResponse>
    fun getMostViewItemInfo(getMostViewRequest: GetMostViewRequest, countryCd: String): Single<GetMostViewResponse>
    fun getPortListInfo(getPortListRequest: GetPortListRequest): Single<GetPortListResponse>
    fun getQuotationTotalPriceInfo(getQuotationTotalPriceRequest: GetQuotationTotalPriceRequest): Single<GetQuotationTotalPriceResponse>
    fun getRecommendationItemList(getRecommItemsRequest: GetRecommItemsRequest): Single<GetRecommItemsResponse>
    fun getReviewList(getReviewItemsRequest: GetReviewItemsRequest): Single<GetReviewItemsResponse>
    fun getSearchByLocationInfo(searchByLocationRequest: SearchByLocationRequest): Single<SearchByLocationResponse>
    /**
     * Takes only a user id, with no request model, and yields a plain List of SearchHistoryKeyword
     * rather than a response wrapper.
     */
    fun getSearchHistoryKeyword(userId: String): Single<List<SearchHistoryKeyword>>
    /**
     * Self-booking has three calls in this interface: completion, validation and
     * getgetSelfBookingPermissionInfo. Each has distinct request and response types.
     */
    fun getSelfBookingCompleteInfo(getSelfBookingCompleteRequest: GetSelfBookingCompleteRequest): Single<GetSelfBookingCompleteResponse>
    fun getSelfBookingValidationInfo(getSelfBookingValidationRequest: GetSelfBookingValidationRequest): Single<GetSelfBookingValidationResponse>
    fun getShippingSchedule(getShippingScheduleInfoRequest: GetShippingScheduleInfoRequest): Single<GetShippingScheduleInfoResponse>
    fun getTempBookingRequestSaveItemInfo(getTempBookingRequestSaveItemRequest: GetTempBookingRequestSaveItemRequest): Single<GetTempBookingRequestSaveItemResponse>
    fun getTopMakerList(topMakersRequest: TopMakersRequest): Single<TopMakersResponse>
    fun getTotalItemCount(getTotalItemCountRequest: GetTotalItemCountRequest): Single<GetTotalItemCountResponse>
    fun getTruckFilterInfo(filterTruckInfoRequest: FilterTruckInfoRequest): Single<FilterTruckInfoResponse>
    fun getTypeSizeInfo(getTypeSizeListRequest: GetTypeSizeListRequest): Single<GetTypeSizeListResponse>
    fun getYoutubeVideoList(getYoutubeVideoRequest: YoutubeVideoRequest): Single<YoutubeVideoResponse>
    fun getgetSelfBookingPermissionInfo(getSelfBookingPermissionRequest: GetSelfBookingPermissionRequest): Single<GetSelfBookingPermissionResponse>
    /**
     * Returns a response model instead of Completable, so the caller receives a response body for
     * the mail request.
     */
    fun importRegulationSendMail(sendImportRegulationMailRequest: SendImportRegulationMailRequest): Single<SendImportRegulationMailResponse>
    /**
     * The only method here returning Completable. It signals completion or an error and delivers
     * no value, so reading history back needs a separate getSearchHistoryKeyword call.
     */
    fun saveSearchHistoryKeyword(searchHistoryKeyword: SearchHistoryKeyword): Completable
}
