/*
 * Holds the criteria for a truck search as one mutable data class, with every field defaulting to
 * null except pageSize, which starts at 30.
 */
package com.example.domain.model.truck.filter

import com.example.domain.model.searchfilter.FilterResInfo

/**
 * Single-choice criteria such as make take one FilterResInfo, while multi-choice ones such as
 * condition or location take a list. Engine volume, model year and price are From and To pairs. A
 * Boolean left null differs from false, since null leaves that flag unset.
 */
data class FilterTruckRequest (
    var pageOffset: Int? = null,
    var pageSize: Int? = 30,
    var sorting: String? = null,
    var make: FilterResInfo? = null,
    var model: FilterResInfo? = null,
    var category: FilterResInfo? = null,
    var truckBoxType: FilterResInfo? = null,
    var craneMake: FilterResInfo? = null,
    var engineType: MutableList<FilterResInfo>? = null,
    var truckAxleType: FilterResInfo? = null,
    var wheelbaseType: FilterResInfo? = null,
    var featured: MutableList<FilterResInfo>? = null,
    var condition: MutableList<FilterResInfo>? = null,
    var odometerReading: MutableList<FilterResInfo>? = null,
    var loadingWeights: MutableList<FilterResInfo>? = null,
    var engineVolumeFrom: Int? = null,
    var engineVolumeTo: Int? = null,
    var modelYearFrom: Int? = null,
    var modelYearTo: Int? = null,
    var priceFrom: Int? = null,
    var priceTo: Int? = null,
    var hotmark: MutableList<FilterResInfo>? = null,
    var location: MutableList<FilterResInfo>? = null,
    var hasVideo: Boolean? = null,
    var photographedByCyrabex: Boolean? = null,
    var guaranteed: Boolean? = null,
    var fastShipping: Boolean? = null,
    var inspectionReportUploaded: Boolean? = null,
    var primeMember: Boolean? = null,
    var engineNumber: MutableList<FilterResInfo>? = null,
    var keyword: String? = null
)
