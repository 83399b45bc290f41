/*
 * Holds a from and to pair of strings, which default to "1985" and "2021".
 */
package com.example.domain.model.bus

import java.io.Serializable

data class SearchBusYear(
    var from: String,
    var to: String,

): Serializable {
    constructor() : this("1985", "2021")
}
