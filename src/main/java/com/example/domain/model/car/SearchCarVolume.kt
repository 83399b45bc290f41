/*
 * Holds a volume range as strings, defaulting from 0 to 20000.
 */
package com.example.domain.model.car

import java.io.Serializable

data class SearchCarVolume(
    var from: String = "0",
    var to: String = "20000",
) : Serializable
