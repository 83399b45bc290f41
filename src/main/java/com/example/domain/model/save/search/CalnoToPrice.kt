/*
 * Mutable serializable from/to pair of strings, defaulting to "0" through "150000".
 */
package com.example.domain.model.save.search

import java.io.Serializable

data class CalnoToPrice(
    var from:String = "0",
    var to:String = "150000"
) : Serializable
