/*
 * Mutable serializable from/to string pair with CalnoToPrice's defaults, "0" through "150000".
 */
package com.example.domain.model.save.search

import java.io.Serializable

data class SearchPrice(
    var from:String = "0",
    var to:String = "150000"
) : Serializable
