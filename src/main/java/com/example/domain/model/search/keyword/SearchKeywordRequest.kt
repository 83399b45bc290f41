/*
 * Carries a keyword search request as a mutable, serializable data class, with a no-arg
 * constructor supplying defaults.
 */
package com.example.domain.model.search.keyword

import java.io.Serializable

data class SearchKeywordRequest(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var pagingIndex: String,
    var keyword: String?,
    var category: String,
    var searchOption: String,
    var sortOption: String?,
    var deviceOSType: String,
    var deviceCountryCode: String,
    var userCd: String?,
    var deviceLangCode: String,
    var requestDate: String,
    var networkInfo: Array<String>?
) :  Serializable{
    /**
     * Paging defaults to "1" and category to "all"; keyword, sortOption and networkInfo start
     * null.
     */
    constructor() : this(
        appId = "",
        appVersion = "",
        transactionId = "",
        pagingIndex = "1",
        keyword = null,
        category = "all",
        searchOption = "",
        sortOption = null,
        deviceOSType = "",
        deviceCountryCode = "",
        userCd = "",
        deviceLangCode = "",
        requestDate = System.currentTimeMillis().toString(),
        networkInfo = null
    )
}
