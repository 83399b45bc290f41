/*
 * Serializable code and name pair, the same shape as Make, with empty-string defaults.
 */
package com.example.domain.model.car.filter

import java.io.Serializable

data class Model (
    var code: String = "",
    var name: String = ""
) : Serializable
