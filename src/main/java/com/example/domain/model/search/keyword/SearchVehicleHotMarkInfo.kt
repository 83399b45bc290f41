package com.example.domain.model.search.keyword

/**
 * Both fields are mutable and feed equals and hashCode, so changing one breaks hash-based lookups.
 */
data class SearchVehicleHotMarkInfo(
    var code: String,
    var name: String
)
