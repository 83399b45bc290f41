/*
 * Holds a from and to pair of strings, which default to "0" and "20000".
 */
package com.example.domain.model.bus

import java.io.Serializable

data class SearchBusVolume(
    var from: String,
    var to: String,

): Serializable {
    constructor() : this("0", "20000")
}
