/*
 * Pairs a vehicle type's code and name with an integer count.
 */
package com.example.domain.model.luxury

data class VehicleType(
    val code: String,
    val name: String,
    val count: Int
)
