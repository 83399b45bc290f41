/*
 * Serializable data class pairing a mutable modelCd and modelName, both empty by default.
 */
package com.example.domain.model.save.search

import java.io.Serializable

data class SingleBusModel(
    var modelCd: String = "",
    var modelName : String = ""
): Serializable
