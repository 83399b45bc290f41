/*
 * Groups Hotmark entries into four mutable category lists, each defaulting to empty rather than
 * null.
 */
package com.example.domain.model.car.filter

import java.io.Serializable

/**
 * Data-class equality compares all four lists.
 */
data class HotmarkItems(
    var safetyConvenienceMultimedia: List<Hotmark> = emptyList(),
    var otherOptions: List<Hotmark> = emptyList(),
    var exteriorInteriorOption: List<Hotmark> = emptyList(),
    var vehicleFeatures: List<Hotmark> = emptyList()
) : Serializable
