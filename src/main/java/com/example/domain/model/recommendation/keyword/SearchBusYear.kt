/*
 * Serializable from/to bound pair, both held as non-null strings.
 */
package com.example.domain.model.recommendation.keyword

import java.io.Serializable

data class SearchBusYear(
    var from: String,
    var to: String
) : Serializable {
    /**
     * Default bounds are "1985" and "2021", stored as text.
     */
    constructor() : this("1985", "2021")
}
