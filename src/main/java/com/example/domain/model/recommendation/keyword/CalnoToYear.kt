/*
 * Serializable string year range that defaults to "1985" through "2021" when built empty.
 */
package com.example.domain.model.recommendation.keyword

import java.io.Serializable

data class CalnoToYear(
    var from: String,
    var to: String,
) : Serializable {
    constructor() : this("1985", "2021")
}
