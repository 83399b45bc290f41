/*
 * Immutable record of an agency's contact channels, photo, language and country details.
 */
package com.example.domain.model.itemdetail

/**
 * availableLangList defaults to an empty list rather than null as in the staff model; messenger
 * and photo fields remain nullable.
 */
data class GetAgencyResponse(
    val agencySeq: String = "",
    val agencyName: String = "",
    val profileName: String = "",
    val phone: String = "",
    val whatsAppNum: String? = null,
    val viber: String? = null,
    val photoPath: String? = null,
    val langCd: String = "",
    val availableLangCd: String = "",
    val availableLangList: List<String> = emptyList(),
    val countryCd: String = "",
    val countryNm: String = "",
    val telegram: String? = null,

    )
