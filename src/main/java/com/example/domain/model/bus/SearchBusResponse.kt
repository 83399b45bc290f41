/*
 * Holds one page of bus search results with paging counters and result or error fields. It
 * implements Java Serializable.
 */
package com.example.domain.model.bus

import java.io.Serializable

data class SearchBusResponse(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var pagingIndex: Int,
    var responseDate: String,
    var result: String,
    var errorCode: String,
    var errorDescription: String,
    var items: List<Bus>?,
    var maxPagingIndex: Int,
    var totalItemCount: Int,
    @Transient var resetFlag: Boolean = false
): Serializable {
    /**
     * Defaults to page 1 of 1 with an empty item list and a total of zero.
     */
    constructor() : this("", "", "", 1, "", "", "", "", emptyList(), 1, 0)
}
