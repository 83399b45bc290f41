/*
 * Serializable model entry holding a nullable code and name, both null by default.
 */
package com.example.domain.model.bus.filter

import java.io.Serializable

data class BusModel (
    var modelCd: String? = null,
    var modelName: String? = null
): Serializable
