/*
 * Code and name pair whose fields are nullable but default to empty strings rather than null.
 */
package com.example.domain.model.car.filter

import java.io.Serializable

data class Hotmark (
    var code: String? = "",
    var name: String? = "",
) : Serializable
