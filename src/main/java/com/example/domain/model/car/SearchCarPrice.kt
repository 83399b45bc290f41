/*
 * Serializable price range, with both bounds kept as strings.
 */
package com.example.domain.model.car

import java.io.Serializable

data class SearchCarPrice(
    var from : String,
    var to : String
) : Serializable {
    /**
     * The no-arg default spans "0" to "150000".
     */
    constructor() : this("0", "150000")
}
