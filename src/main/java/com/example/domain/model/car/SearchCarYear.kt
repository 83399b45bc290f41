/*
 * Holds a year range as strings, defaulting from 1985 to 2021.
 */
package com.example.domain.model.car

import java.io.Serializable

data class SearchCarYear(
    var from: String = "1985",
    var to: String = "2021",
) : Serializable
