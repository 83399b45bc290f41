/*
 * Holds one car option as a code and a name, both mutable.
 */
package com.example.domain.model.car.filter

import java.io.Serializable

data class CarOption(
    var code: String = "",
    var name: String = "",
) : Serializable
