/*
 * Carries a location filter query's SearchLocation results with result and error fields; mode is
 * marked @Transient, so Java serialization skips it.
 */
package com.example.domain.model.searchfilter

import com.example.domain.model.save.search.SearchLocation

data class FilterLocationInfoResponse(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var location: List<SearchLocation>?,
    var responseDate: String,
    var result: String,
    var errorCode: String,
    var errorDescription: String,
    @Transient var mode: String
): java.io.Serializable
{
    // The no-arg form starts location as an empty list, not null.
    constructor() : this("","","", emptyList(),
        "", "", "", "", "")
}
