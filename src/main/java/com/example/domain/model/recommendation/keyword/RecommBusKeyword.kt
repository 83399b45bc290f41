/*
 * Serializable pairing of a title and a type tag with bus keyword details.
 */
package com.example.domain.model.recommendation.keyword

import java.io.Serializable

data class RecommBusKeyword(
    var title: String?,
    var type: String?,
    var keywordInfo: BusKeywordInfo?
) : Serializable {
    /**
     * Starts with an empty title, type "bus" and no details.
     */
    constructor() : this("", "bus", null)
}
