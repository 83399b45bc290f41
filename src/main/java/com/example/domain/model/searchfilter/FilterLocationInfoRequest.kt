/*
 * Request body for a location filter query: app, device and transaction metadata around one
 * FilterLocationInfoData payload, all mutable and Java-serializable.
 */
package com.example.domain.model.searchfilter

data class FilterLocationInfoRequest(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var filterType: String,
    var filterInfo: FilterLocationInfoData,
    var searchOption: String,
    var deviceOSType: String,
    var deviceCountryCode: String,
    var userCd: String,
    var deviceLangCode: String,
    var requestDate: String,
    var networkInfo: Array<String>?
): java.io.Serializable
{
    // The no-arg form sets every String to empty, builds a default FilterLocationInfoData and
    // leaves networkInfo null.
    constructor() : this("","","", "",
        FilterLocationInfoData(), "","", "", "",
        "", "", null)
}
