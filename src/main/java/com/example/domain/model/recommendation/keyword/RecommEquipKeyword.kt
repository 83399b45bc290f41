/*
 * Serializable pairing of a title and a type tag with equip keyword details.
 */
package com.example.domain.model.recommendation.keyword

import java.io.Serializable

data class RecommEquipKeyword(
    var title: String?,
    var type: String?,
    var keywordInfo: EquipKeywordInfo?
) : Serializable {
    /**
     * Starts with an empty title, type "equip" and no details.
     */
    constructor() : this("", "equip", null)
}
