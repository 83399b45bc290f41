/*
 * Serializable from/to string pair, defaulting to 1985 and 2021 without arguments.
 */
package com.example.domain.model.equip

import java.io.Serializable

data class RenbeNorYear (
    var from : String,
    var to : String
): Serializable{
    constructor(): this(
        "1985", "2021"
    )
}
