/*
 * Mutable serializable from/to pair of strings, defaulting to "1985" through "2021".
 */
package com.example.domain.model.save.search

import java.io.Serializable

data class CalnoToYear(
    var from:String = "1985",
    var to:String = "2021"
) : Serializable
