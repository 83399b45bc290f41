/*
 * Serializable truck condition with a nullable code and name, both null by default.
 */
package com.example.domain.model.truck.filter

import java.io.Serializable

data class TruckCondition(
    var code: String? = null,
    var name: String? = null,
) : Serializable
