/*
 * Serializable holder of a code, a name and a count, all nullable and null by default.
 */
package com.example.domain.model.car.filter

import java.io.Serializable

data class OdometerReading(
    var code: String? = null,

    var name: String? = null,

    var count: Int? = null
): Serializable
