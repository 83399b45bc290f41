/*
 * Response to a review-items request, echoing app and transaction identifiers with review data and
 * result.
 */
package com.example.domain.model.reviews

import java.io.Serializable

data class GetReviewItemsResponse(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var reviewInfo: ReviewInfo?,
    var responseDate: String,
    var result: String,
    var errorCode: String
) : Serializable {
    /**
     * reviewInfo defaults to a fresh ReviewInfo, not null.
     */
    constructor(): this("", "", "", ReviewInfo(), "", "", "")
}
