/*
 * Groups filter option lists under a type string; every list defaults to empty, so an absent
 * section means no options.
 */
package com.example.domain.model.truck.filter

import com.example.domain.model.car.filter.OdometerReading
import com.example.domain.model.save.search.SearchLocation
import java.io.Serializable

/**
 * odometerReading alone defaults to arrayListOf, though its declared type is still a read-only
 * List.
 */
data class TruckFilterInfo(
    var  type: String = "",
    var  category: List<TruckCategory> = emptyList(),
    var  makers: List<TruckMaker> = emptyList(),
    var  condition: List<TruckCondition> = emptyList(),
    var  loadingWeight: List<TruckLoadingWeight> = emptyList(),
    var  location: List<SearchLocation> = emptyList(),
    var  odometerReading: List<OdometerReading> = arrayListOf(),
    ) : Serializable
