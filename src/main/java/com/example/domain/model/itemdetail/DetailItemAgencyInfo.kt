/*
 * Holds an agency's country, profile and contact values as one mutable data class with generated
 * equality and copy.
 */
package com.example.domain.model.itemdetail

/**
 * Every property has a default, so it can be built with no arguments: nullable ones start as null,
 * the rest as empty strings.
 */
data class DetailItemAgencyInfo(
    var countryCd: String = "",
    var countryName: String = "",
    var agencyName: String = "",
    var profileImg: String? = null,
    var profileName: String = "",
    var mobilePhoneNumber: String = "",
    var viber: String? = null,
    var flagView: String = "",
    var whatsapp: String? = null,
    var language: String = "",
    var telegram: String? = null,
)
