/*
 * Holds the options for each equipment search filter as a list of FilterResInfo per filter, plus a
 * rate value.
 */
package com.example.domain.model.equip.filter

import com.example.domain.model.searchfilter.FilterResInfo

/**
 * Every property has a default, so empty lists and a zero rate stand in for any value left unset.
 */
data class SearchFilterEquipResponse(
    var equipmentCategory: List<FilterResInfo> = arrayListOf(),
    var equipmentCategory2: List<FilterResInfo> = arrayListOf(),
    var equipmentMake: List<FilterResInfo> = arrayListOf(),
    var excavatorModel: List<FilterResInfo> = arrayListOf(),
    var condition: List<FilterResInfo> = arrayListOf(),
    var location: List<FilterResInfo> = arrayListOf(),
    var rate: Double = 0.0
)
