/*
 * Serializable code and name pair for a condition, with both fields null until set.
 */
package com.example.domain.model.car.filter

import java.io.Serializable

data class Condition(
    var code : String? = null,
    var name : String? = null
) : Serializable
