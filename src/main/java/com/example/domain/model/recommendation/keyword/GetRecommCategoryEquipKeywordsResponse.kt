/*
 * Carries a keyword reply: a list of RecommEquipKeyword entries alongside app, transaction, date
 * and result or error fields.
 */
package com.example.domain.model.recommendation.keyword

import java.io.Serializable

/**
 * Every field is a nullable var defaulting to null, so any of them may be absent.
 */
data class GetRecommCategoryEquipKeywordsResponse(
    var appId: String? = null,
    var appVersion: String? = null,
    var transactionId: String? = null,
    var keywords: MutableList<RecommEquipKeyword>? = null,
    var responseDate: String? = null,
    var result: String? = null,
    var errorCode: String? = null,
    var errorDescription: String? = null,
) : Serializable
