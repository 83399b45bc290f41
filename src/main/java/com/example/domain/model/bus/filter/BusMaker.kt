/*
 * Serializable maker entry with a code, name and count, plus a nullable list of sub-model strings.
 */
package com.example.domain.model.bus.filter

import java.io.Serializable

data class BusMaker(
    var code: String = "",
    var name: String = "",
    var subModels: List<String>? = mutableListOf(),
    var count: Int = 0,
): Serializable
