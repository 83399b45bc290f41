/*
 * Bundles app, transaction, device and request-date fields for a category keyword request.
 */
package com.example.domain.model.recommendation.keyword

import java.io.Serializable

/**
 * Strings default to empty and type defaults to "01", so callers set only the values that differ.
 */
data class GetRecommCategoryKeywordsRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var type: String = "01",
    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = "",
) : Serializable
