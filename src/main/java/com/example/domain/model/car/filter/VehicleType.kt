/*
 * Holds a mutable code and display name, both defaulting empty.
 */
package com.example.domain.model.car.filter

import java.io.Serializable

/**
 * Equality and hashing use both code and name.
 */
data class VehicleType(
    var code: String = "",
    var name: String = ""
) : Serializable
