/*
 * Serializable pairing of a title and a type tag with car keyword details.
 */
package com.example.domain.model.recommendation.keyword

import java.io.Serializable

data class RecommCarKeyword(
    var title: String?,
    var type: String?,
    var keywordInfo: CarKeywordInfo?
) : Serializable {
    /**
     * Starts with an empty title, type "car" and no details.
     */
    constructor() : this("", "car", null)
}
