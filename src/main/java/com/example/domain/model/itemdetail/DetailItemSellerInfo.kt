/*
 * Holds a seller's fields in a mutable data class. Every property has a default, so it can be
 * built with no arguments and filled in later.
 */
package com.example.domain.model.itemdetail

/**
 * Flags and counts are stored as strings. Only stPremium is an Int, and it defaults to 0 rather
 * than "".
 */
data class DetailItemSellerInfo(
    var userCd : String = "",
    var yearPremium: String = "",
    var stPremium: Int = 0,
    var flagExpert: String = "",
    var flagSuperSeller: String = "",
    var flagPowerMember: String = "",
    var flagExclusiveMember: String = "",
    var flagPowerMember10: String = "",
    var countryNm: String = "",
    var countryCd: String = "",
    var sailTotalCnt: String = "",
    var mobilePhone: String = "",
    var hasSellerSelfBooking: String = ""
)
