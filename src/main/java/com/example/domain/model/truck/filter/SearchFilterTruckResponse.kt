/*
 * Groups the options a truck search filter offers: fifteen mutable lists of FilterResInfo, one per
 * truck attribute, plus a Double rate. Both the lists and the properties are mutable, so callers
 * can fill lists in place or replace them.
 */
package com.example.domain.model.truck.filter

import com.example.domain.model.searchfilter.FilterResInfo

/**
 * Every property has a default, so a no-argument instance is valid. Each list is a fresh empty
 * list per instance, never shared between instances, and rate starts at 0.0.
 */
data class SearchFilterTruckResponse(
    var loadingWeights: MutableList<FilterResInfo> = mutableListOf(),
    var truckCategory: MutableList<FilterResInfo> = mutableListOf(),
    var truckMake: MutableList<FilterResInfo> = mutableListOf(),
    var craneMake: MutableList<FilterResInfo> = mutableListOf(),
    var truckModel: MutableList<FilterResInfo> = mutableListOf(),
    var truckAxleType: MutableList<FilterResInfo> = mutableListOf(),
    var truckBoxType: MutableList<FilterResInfo> = mutableListOf(),
    var wheelbaseType: MutableList<FilterResInfo> = mutableListOf(),
    var engineType: MutableList<FilterResInfo> = mutableListOf(),
    var condition: MutableList<FilterResInfo> = mutableListOf(),
    var location: MutableList<FilterResInfo> = mutableListOf(),
    var odometerReading: MutableList<FilterResInfo> = mutableListOf(),
    var hotmark: MutableList<FilterResInfo> = mutableListOf(),
    var engineNumber: MutableList<FilterResInfo> = mutableListOf(),
    var featured: MutableList<FilterResInfo> = mutableListOf(),
    var rate: Double = 0.0
)
