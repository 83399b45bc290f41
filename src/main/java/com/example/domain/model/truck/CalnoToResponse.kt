/*
 * Carries one page of truck results together with paging counters and result or error fields.
 */
package com.example.domain.model.truck

import java.io.Serializable

data class CalnoToResponse(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var maxPagingIndex: Int,
    var pagingIndex: Int,
    var totalItemCount: Int,
    var items: List<Truck>?,
    var responseDate: String,
    var result: String,
    var errorCode: String,
    var errorDescription: String
) : Serializable {

    /**
     * Defaults describe page 1 of 1 with zero items and an empty, non-null list.
     */
    constructor() : this(
        "", "", "", 1, 1, 0,
        emptyList<Truck>(), "", "", "", ""
    )

}
