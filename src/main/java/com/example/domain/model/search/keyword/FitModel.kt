/*
 * Holds five nullable, mutable string fields in a serializable data class.
 */
package com.example.domain.model.search.keyword

import java.io.Serializable

data class FitModel(
    var categoryNm: String?,
    var makeNm: String?,
    var modelNm: String?,
    var year: String?,
    var engineType: String?
) : Serializable {
    /**
     * The no-arg constructor sets every field to an empty string, not null.
     */
    constructor() : this(categoryNm = "", makeNm = "", modelNm = "", year = "", engineType = "")
}
