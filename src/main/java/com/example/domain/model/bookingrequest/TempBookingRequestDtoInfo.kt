/*
 * Holds one booking request's buyer, seller, item, vehicle-spec and charge values as a mutable,
 * Serializable record. The no-argument constructor creates a blank instance whose var properties
 * can then be set one at a time.
 */
package com.example.domain.model.bookingrequest

import java.io.Serializable

/**
 * Every property is a var, so equals, hashCode and copy use whatever values were last assigned,
 * and changing a field changes the instance's hash.
 */
data class TempBookingRequestDtoInfo(
    var bisCd: String,
    var buyerCd: String,
    var buyerNm: String,
    var buyerId: String,
    var buyerEmail: String,
    var bisStatus: String,
    var bisStatusNm: String,
    var bisCountryCd: String,
    var bisCountryNm: String,
    var bisPortCd: String?,
    var bisPortNm: String?,
    var bisSizeCd: String?,
    var bisSizeNm: String?,
    var companyNm: String,
    var confirmFlag: String,
    var eventFlag: String?,
    var listingId: String,
    var managerCd: String,
    var managerNm: String,
    var itemCd: String,
    var itemNm: String,
    var itemPhotoPath: String,
    var itemDetailUrl: String,
    var tradeConditionCd: String?,
    var itemType: String,
    var inquiryAlertFlag: String,
    var itemStatus: String,
    var itemFlagDel: String,
    var sellerCd: String,
    var sellerNm: String,
    var sellerId: String,

    var requestDetail: String,
    var itemPrice: Int,
    var tradeConditionNm: String?,
    var actualExpenses: Int,
    var bisCharge: Int,
    var bisDiscount: Int,
    var bookingFee: Int,
    var cbm: Double,
    var carrierCharge: Int,
    var documentFee: Int,
    var loadingFee: Int,
    var overallLength: Int,
    var overallWidth: Int,
    var overallHeight: Int,
    var oceanFreight: Int,
    var otherCharge: Int,
    var wharfageFee: Int,
    var totalCharge: Int,
    var surcharge: Int,
    var itemDiscount: Int,
    var condition: String,
    var vehicleTypeNm: String,
    var fuelTypeNm: String,
    var transmissionNm: String,
    var driveTypeNm: String,
    var engineVolume: Int,
    var passenger: Int,
    var steeringNm: String,
    var doorNm: String,

    var tradeCountryNm: String,
    var tradePortNm: String,
    var shippingCd: String?,
) : Serializable {
    // Arguments are positional and follow the primary constructor's order: 32 strings, then
    // itemPrice 0, tradeConditionNm "", and so on, with cbm the only 0.0. Nullable fields such as
    // bisPortCd get "" rather than null, and a new property needs its default inserted at the same
    // position.
    constructor() : this(
        "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "",
        "", "", "", "", "",
        0, "", 0, 0, 0, 0, 0.0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, "", "", "", "", "", 0, 0, "", "", "", "", ""
    )
}
