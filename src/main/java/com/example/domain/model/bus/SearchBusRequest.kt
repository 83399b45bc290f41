/*
 * Bundles app, device and paging details with a nested filter into one mutable, Java-serializable
 * search request.
 */
package com.example.domain.model.bus

import java.io.Serializable

data class SearchBusRequest(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var pagingIndex: String,
    var filterInfo: SearchBusFilterInfo,
    var searchOption: String,
    var sortOption: String,
    var viewMode: String,
    var deviceOSType: String,
    var deviceCountryCode: String,
    var userCd: String?,
    var deviceLangCode: String,
    var requestDate: String,
    var networkInfo: Array<String>?,
    var searchType: String?
) : Serializable {
    /**
     * Defaults are paging "1", a default filter, search code "02", sort code "06", empty strings
     * elsewhere, and null network info and search type.
     */
    constructor() : this("",
        "",
        "",
        "1",
        SearchBusFilterInfo(),
        "02",
        "06",
        "",
        "",
        "",
        "",
        "",
        "",
        null,
        null
    )
}
