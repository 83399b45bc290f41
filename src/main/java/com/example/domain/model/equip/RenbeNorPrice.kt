/*
 * Holds a from/to price range as strings, defaulting to 0 through 500000.
 */
package com.example.domain.model.equip

import java.io.Serializable

data class RenbeNorPrice(
    var from: String = "0", var to: String = "500000"
) : Serializable
