/*
 * Serializable country notice in which title and content are nullable but the country code and
 * name are not.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

data class CountryNoticeInfo(
    var title: String?,
    var content: String?,
    var countryCd: String,
    var countryNm: String
) : Serializable {
    /**
     * Defaults to null text and empty country fields.
     */
    constructor() : this(null, null, "", "")
}
