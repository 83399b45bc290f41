/*
 * Holds the filters chosen for a bus search, with every field mutable and nullable; unset years
 * and other criteria default to null, while price and engine-volume bounds default to 0 and the
 * search and sort flags default to fixed codes.
 */
package com.example.domain.model.bus

import com.example.domain.model.bus.filter.BusMakerModel
import com.example.domain.model.bus.filter.BusModel
import com.example.domain.model.car.filter.Condition
import com.example.domain.model.save.search.SearchLocation
import java.io.Serializable

/**
 * Serializing an instance succeeds only if the type of each non-null field is also Serializable.
 */
data class SearchBusFilterData(

    var selectedBusMaker: BusMakerModel? = null,
    var selectedBusModel: BusModel? = null,
    var selectedPassenger: String? = null,
    var selectedKeyword: String? = null,
    var selectedFromYear: Int? = null,
    var selectedToYear: Int? = null,
    var selectedFromPrice: Int? = 0,
    var selectedToPrice: Int? = 0,
    var selectedFromEngineVolume: Int? = 0,
    var selectedToEngineVolume: Int? = 0,
    var selectedCondition: List<Condition>? = null,

    var selectedSearchByFlag: String? = "02",
    var selectedSortByFlag: String? = "06",

    var selectedLocation: SearchLocation? = null
) : Serializable
