/*
 * Groups filter options into four lists of FilterResInfo entries.
 */
package com.example.domain.model.searchfilter.car

import com.example.domain.model.searchfilter.FilterResInfo

/**
 * Each default creates a new empty ArrayList, so no two instances share a default list.
 */
data class FilterHotMarkCar(
    var safetyConvenienceMultimedia: List<FilterResInfo> = ArrayList(),
    var otherOptions: List<FilterResInfo> = ArrayList(),
    var exteriorInteriorOption: List<FilterResInfo> = ArrayList(),
    var vehicleFeatures: List<FilterResInfo> = ArrayList()
)
