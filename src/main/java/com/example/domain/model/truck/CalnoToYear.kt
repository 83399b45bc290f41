/*
 * Holds a Serializable from/to range as strings, defaulting from 1985 to 2021.
 */
package com.example.domain.model.truck

import java.io.Serializable

data class CalnoToYear(
    var from:String = "1985",
    var to:String = "2021"
) : Serializable
