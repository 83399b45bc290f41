/*
 * Serializable code and name pair, both nullable and null by default.
 */
package com.example.domain.model.car.filter

import java.io.Serializable

data class Steering(
    var code: String? = null,

    var name: String? = null
): Serializable
