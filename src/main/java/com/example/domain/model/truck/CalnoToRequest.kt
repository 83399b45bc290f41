/*
 * Holds the parameters of a paged, filtered truck list request, with app, device and locale
 * details; every field is mutable, so callers can start from the no-argument defaults and set
 * fields before sending.
 */
package com.example.domain.model.truck

import java.io.Serializable

data class CalnoToRequest(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var pagingIndex: String,
    var filterInfo: CalnoToFilterInfo,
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
) : Serializable {

    /**
     * Defaults start paging at "1" and leave networkInfo and searchType null, but set userCd to an
     * empty string.
     */
    constructor() : this(appId="",
        appVersion="",
        transactionId="",
        pagingIndex="1",
        filterInfo=CalnoToFilterInfo(),
        searchOption="02",
        sortOption="06",
        viewMode = "",
        deviceOSType="",
        deviceCountryCode="",
        userCd="",
        deviceLangCode="",
        requestDate="",
        networkInfo = null,
        searchType = null
    )
}
