/*
 * Serializable, nullable code and name pair, both null by default.
 */
package com.example.domain.model.truck.filter

import java.io.Serializable

data class TruckMakerModel(
    var code : String? = null,
    var name : String? = null
) : Serializable
