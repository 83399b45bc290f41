/*
 * Groups an email, an unchecked flag, a notice and a mutable CountryShippingDetailInfo list, which
 * starts empty.
 */
package com.example.domain.model.itemdetail

data class GetImportRegulationInfo(
    var email: String = "",
    var flagUnchecked: Boolean = false,
    var importRegulationNotice: String = "",
    var importRegulationContents: MutableList<CountryShippingDetailInfo> = mutableListOf()
)
