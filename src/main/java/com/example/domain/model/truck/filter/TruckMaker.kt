/*
 * Holds a maker's nullable code and name, plus a nullable list of sub-model strings that defaults
 * to empty.
 */
package com.example.domain.model.truck.filter

import java.io.Serializable

data class TruckMaker(
    var code: String? = null,
    var name: String? = null,
    var subModels: List<String>? = emptyList()
):Serializable
