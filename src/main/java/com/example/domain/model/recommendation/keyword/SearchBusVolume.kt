/*
 * Serializable from/to bound pair, both held as non-null strings.
 */
package com.example.domain.model.recommendation.keyword

import java.io.Serializable

data class SearchBusVolume(
    var from: String,
    var to: String
) : Serializable {
    /**
     * Default bounds are "0" and "20000", stored as text.
     */
    constructor() : this("0", "20000")
}
