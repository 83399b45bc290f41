/*
 * Serializable string range that defaults to "0" through "500000" when built empty.
 */
package com.example.domain.model.recommendation.keyword

import java.io.Serializable

data class RenbeNorPrice(
    var from: String,
    var to: String
) : Serializable {
    constructor() : this("0", "500000")
}
