/*
 * Response for recently viewed items; it implements Java Serializable, and its mutable fields let
 * a blank instance be filled after construction.
 */
package com.example.domain.model.save.recently

import java.io.Serializable

data class GetRecentlyViewedItemResponse(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var items: List<RecentlyViewedItem>?,
    var responseDate: String,
    var result: String,
    var errorCode: String,
    var errorDescription: String
) : Serializable {
    /**
     * Starts items as an empty list, not null.
     */
    constructor() : this("", "", "", emptyList(), "", "", "", "")
}
