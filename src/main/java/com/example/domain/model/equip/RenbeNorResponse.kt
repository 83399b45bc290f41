/*
 * Data holder for one page of equipment results, with app and transaction fields, a result and
 * error status, and paging counters. It is serializable.
 */
package com.example.domain.model.equip

import java.io.Serializable

data class RenbeNorResponse(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var pagingIndex: Int,
    var responseDate: String,
    var result: String,
    var errorCode: String,
    var errorDescription: String,
    var items: MutableList<Equip>?,
    var maxPagingIndex: Int,
    var totalItemCount: Int
) : Serializable {
    /**
     * The no-argument constructor starts on page 1 of 1 with zero items and an empty non-null
     * list. Items can still be set to null later.
     */
    constructor() : this(
        "", "", "",
        1, "", "", "",
        "", mutableListOf(), 1, 0
    )
}
