/*
 * Holds a price range as strings, defaulting from "0" to "150000".
 */
package com.example.domain.model.bus

import java.io.Serializable

data class SearchBusPrice(
    var from: String,
    var to: String
) : Serializable {
    constructor() : this("0", "150000")
}
