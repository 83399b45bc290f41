package com.example.domain.model.itemdetail

/**
 * The `response` body of the item detail call (`Cars/{itemCd}/cars-detail`), with the
 * fields the detail screen and booking read; Gson fills it, absent fields keep these defaults.
 */
data class DetailItemResponseInfo(
    var itemStatus: String = "",
    var isPaidSeller: String = "",
    var isBookingCompleted: String = "",
    var tradeCountryNm: String = "",
    var tradePortNm: String = "",
    var itemInfo: DetailItemResponseItemInfo = DetailItemResponseItemInfo(),
    var imgList: List<DetailItemImageInfo> = listOf(),
    var sellerInfo: DetailItemSellerInfo = DetailItemSellerInfo(),
    var buyerMembership: DetailItemBuyerPermissionInfo? = null,
    var staffInfo: DetailItemStaffInfoVoInfo? = null,
    var agencyInfo: DetailItemAgencyInfo? = null,
)
