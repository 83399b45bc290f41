/*
 * Serializable, fully mutable search request carrying app, device, paging and filter fields.
 */
package com.example.domain.model.car

import java.io.Serializable

data class SearchCarRequest (
    var appId : String,
    var appVersion : String,
    var transactionId : String,
    var pagingIndex: String,
    var luxury: Boolean,
    var filterInfo: SearchCarFilterInfo,
    var searchOption: String,
    var sortOption: String,
    var viewMode: String,
    var deviceOSType: String,
    var deviceCountryCode: String,
    var userCd: String?,
    var deviceLangCode: String,
    var requestDate: String,
    var networkInfo: Array<String>?,
    var searchType: String?,
):Serializable {
    /**
     * No-arg defaults: paging "1", luxury false, fresh filter info, search "02", sort "06"; userCd
     * is empty rather than null; networkInfo and searchType are null; other strings are empty.
     */
    constructor() : this(
        "", "", "", "1", false, SearchCarFilterInfo(), "02", "06",
        "", "", "", "", "", "", null, null
    )
}
