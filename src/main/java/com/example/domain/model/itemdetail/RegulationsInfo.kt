/*
 * Gathers into one mutable value an item's descriptive fields, its selected quotation, ship
 * schedule, country and port, a user grade, a buyer permission list and two extra strings.
 */
package com.example.domain.model.itemdetail

import com.example.domain.model.booking.BookingShippingSchedulesResponse
import com.example.domain.model.booking.QuotationCalculatorData
import com.example.domain.model.countrylist.CountryInfo

/**
 * Every property is a var with a default, so the class can be built with no arguments and filled
 * in later. The generated equals and hashCode use all properties, so changing one alters the hash
 * of a stored instance.
 */
data class RegulationsInfo(
    var itemImageUrl: String = "",

    var flagGuarantee: String = "",

    var tradeCountryNm: String = "",

    var tradePortNm: String = "",

    var itemTypeNm: String = "",

    var itemVehicleTypeNm: String = "",

    var itemFuelTypeNm: String = "",

    var itemTransMissionNm: String = "",

    var itemDriveTypeNm: String = "",

    var itemEngineVolume: Int = 0,

    var itemPassenger: Int = 0,

    var itemSteeringNm: String = "",

    var totalPriceInfo: QuotationCalculatorData = QuotationCalculatorData(),

    var selectedShipSize: BookingShippingSchedulesResponse = BookingShippingSchedulesResponse(),

    var selectedCountryInfo: CountryInfo = CountryInfo(),

    var selectedPortInfo: DetailItemPortInfo = DetailItemPortInfo(),

    var userGradeNm: String = "",

    var buyerPermissionList: List<DetailItemBuyerInfo> = emptyList(),

    var quotationGuide: String = "",

    var itemDetailUrl: String = "",
)
