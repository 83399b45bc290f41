/*
 * Pairs a nullable maker code and name with a nullable list of BusModel entries, defaulting to
 * empty.
 */
package com.example.domain.model.bus.filter

import java.io.Serializable

data class BusMakerModel (
    var makerCd: String? = null,
    var makerName: String? = null,
    var subModels: List<BusModel>? = mutableListOf()
): Serializable
