/*
 * Has the same shape as the equipment reply but lists RecommTruckKeyword entries, with the same
 * app, transaction, date and result fields.
 */
package com.example.domain.model.recommendation.keyword

import java.io.Serializable

/**
 * All fields are nullable vars defaulting to null, so any of them may be absent.
 */
data class GetRecommCategoryTruckKeywordsResponse(
    var appId: String? = null,
    var appVersion: String? = null,
    var transactionId: String? = null,
    var keywords: MutableList<RecommTruckKeyword>? = null,
    var responseDate: String? = null,
    var result: String? = null,
    var errorCode: String? = null,
    var errorDescription: String? = null,
) : Serializable
