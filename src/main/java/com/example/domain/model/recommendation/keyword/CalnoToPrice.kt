/*
 * Serializable string range that defaults to "0" through "150000" when built empty.
 */
package com.example.domain.model.recommendation.keyword

import java.io.Serializable

data class CalnoToPrice(
    var from: String,
    var to: String
) : Serializable {
    constructor() : this("0", "150000")
}
