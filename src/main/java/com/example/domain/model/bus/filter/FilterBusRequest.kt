/*
 * Holds the criteria of a bus search as mutable, nullable fields, so a caller can set only the
 * filters it uses; every field defaults to null except pageSize, which starts at 30.
 */
package com.example.domain.model.bus.filter

import com.example.domain.model.searchfilter.FilterResInfo

/**
 * Ranges are split into separate From and To bounds, and list filters accept null elements as well
 * as a null list.
 */
data class FilterBusRequest(
    var pageOffset: Int? = null,
    var pageSize: Int? = 30,
    var sorting: String? = null,
    var make: FilterResInfo? = null,
    var model: FilterResInfo? = null,
    var steering: List<FilterResInfo?>? = null,
    var condition: List<FilterResInfo?>? = null,
    var engineVolumeFrom: Int? = null,
    var engineVolumeTo: Int? = null,
    var modelYearFrom: Int? = null,
    var modelYearTo: Int? = null,
    var passenger: FilterResInfo? = null,
    var passengerFrom: Int? = null,
    var passengerTo: Int? = null,
    var priceFrom: Int? = null,
    var priceTo: Int? = null,
    var location: List<FilterResInfo?>? = null,
    var hasVideo: Boolean? = null,
    var primeMember: Boolean? = null,
    var keyword: String? = null
)
