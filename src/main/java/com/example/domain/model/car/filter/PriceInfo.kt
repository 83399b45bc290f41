/*
 * Serializable from and to values, kept as nullable strings that are null by default.
 */
package com.example.domain.model.car.filter

import java.io.Serializable

data class PriceInfo(
    var from: String? = null,

    var to: String? = null
) : Serializable
