/*
 * Carries a list of recommended bus keywords plus the response's app, transaction, date, result
 * and error fields, all nullable and defaulting to null.
 */
package com.example.domain.model.recommendation.keyword

import java.io.Serializable

data class GetRecommCategoryBusKeywordsResponse(
    var appId: String? = null,
    var appVersion: String? = null, // 앱버전
    var transactionId: String? = null,
    var keywords: List<RecommBusKeyword>? = null, // 추천 검색 키워드 리스트
    var responseDate: String? = null,
    var result: String? = null,
    var errorCode: String? = null,
    var errorDescription: String? = null
) : Serializable
