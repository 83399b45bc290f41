/*
 * Serializable pairing of a title and a type tag with truck keyword details.
 */
package com.example.domain.model.recommendation.keyword

import java.io.Serializable

data class RecommTruckKeyword(
    var title: String?,
    var type: String?,
    var keywordInfo: TruckKeywordInfo?
) : Serializable {
    /**
     * Starts with an empty title, type "truck" and no details.
     */
    constructor() : this("", "truck", null)
}
