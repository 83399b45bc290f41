/*
 * Bundles three CountryShippingDetailInfo values, a list of them and two strings.
 */
package com.example.domain.model.itemdetail

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class CountryShippingResponseInfo(
    var destination: CountryShippingDetailInfo = CountryShippingDetailInfo(),
    var transitTime: CountryShippingDetailInfo = CountryShippingDetailInfo(),
    var importRegulation: CountryShippingDetailInfo = CountryShippingDetailInfo(),
    var rgb: String = "",
    var detailImportantRegulation: List<CountryShippingDetailInfo> = listOf(),
    var countryName: String = ""
)
