/*
 * Holds the values gathered for a booking in one mutable record: vehicle identity, destination
 * country and port, shipping size, coupon, consignee, deposit and price figures. Every property
 * has a default, so an empty instance can be built first and filled in later; the nested info
 * objects start as default instances rather than null.
 */
package com.example.domain.model.booking

import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.coupon.CouponDetailInfo
import com.example.domain.model.itemdetail.DetailItemBuyerInfo
import com.example.domain.model.itemdetail.DetailItemPortInfo
import com.example.domain.model.myinfo.mywallet.GetDepositUsageConditionsResponse
import com.example.domain.model.shipping.ShippingOption

/**
 * Since every property is a var in a data class, equals and hashCode follow the current field
 * values, and copy() is shallow, so copies share the nested objects and the buyer list. Amounts
 * are mostly Int, but membershipDiscountPrice is a String defaulting to "0" and itemBisPrice is a
 * nullable Double.
 */
data class BookingStepInfo(
    var bookingType: String = "",
    var itemCd: String = "",
    var itemImageUrl: String = "",
    var flagGuarantee: String = "",
    var itemNm: String = "",
    var makeCd: String = "",
    var modelCd: String = "",
    var listingId: String = "",
    var vehicleType: String = "",
    var tradeCountryCd: String = "",
    var tradeCountryNm: String = "",
    var tradePortCd: String = "",
    var tradePortNm: String = "",
    var itemBisPrice: Double? = null,
    var itemShippingCost: Int = 0,
    var itemTotalPrice: Int = 0,
    var itemPrice: Int = 0,
    var eventPromotionItemDiscount: Int = 0,
    var eventPromotionBisDiscount: Int = 0,
    var membershipDiscountPrice: String = "0",
    var rate: Double = 0.0,
    var countryInfo: CountryInfo = CountryInfo(),
    var portInfo: DetailItemPortInfo = DetailItemPortInfo(),
    var sizeInfo: ShippingOption = ShippingOption(),
    var couponInfo: CouponDetailInfo? = null,
    var totalPriceInfo: QuotationCalculatorData = QuotationCalculatorData(),
    var previousPurchaseIsChecked: Boolean = false,
    var hasPreviousConsignee: Boolean = false,
    var cneeInfo: CNEEInfo? = null,
    var userGradeNm: String = "",
    var buyerPermissionList: List<DetailItemBuyerInfo> = emptyList(),
    var isSelectedType: String = "",
    var deposit: Int = 0,
    var depositDiscount: Int = 0,
    var buyNowValidateInfo: BuyNowValidationResponse? = null,
    var buyNowDepositConditions: GetDepositUsageConditionsResponse? = null,
    var sellerUserCd: String = ""
)
