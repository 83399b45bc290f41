/*
 * Holds a mutable from/to year range as strings, defaulting to "1985" and "2023".
 */
package com.example.domain.model.save.search

import java.io.Serializable

data class SearchYear(
    var from: String = "1985",
    var to : String = "2023"
): Serializable
