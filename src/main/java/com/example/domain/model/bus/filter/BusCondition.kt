/*
 * Serializable code-and-name pair for one bus filter condition; both fields default to empty
 * strings.
 */
package com.example.domain.model.bus.filter

import java.io.Serializable

data class BusCondition(
    var code: String = "",
    var name: String = ""
): Serializable
