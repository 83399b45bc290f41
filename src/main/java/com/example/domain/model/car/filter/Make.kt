/*
 * Serializable code and name pair with non-null fields defaulting to empty strings.
 */
package com.example.domain.model.car.filter

import java.io.Serializable

data class Make (
    var code: String = "",
    var name: String = ""
) : Serializable
