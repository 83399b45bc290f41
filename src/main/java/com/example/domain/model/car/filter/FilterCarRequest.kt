/*
 * Holds one car search: paging and sorting, single make, model and sub-model picks, multi-select
 * lists of FilterResInfo (color uses FilterColorCar), From/To bounds for engine volume, model year
 * and price, a keyword and yes/no flags. Every field is nullable and mutable, and each starts as
 * null except pageSize, which starts at 30.
 */
package com.example.domain.model.car.filter

import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.searchfilter.car.FilterColorCar

/**
 * As a data class, equals compares every field, and copy() is shallow, so a copied request shares
 * the same filter list objects.
 */
data class FilterCarRequest(
    var pageOffset: Int? = null,
    var pageSize: Int? = 30,
    var sorting: String? = null,
    var make: FilterResInfo? = null,
    var subModel: FilterResInfo? = null,
    var model: FilterResInfo? = null,
    var fuelType: List<FilterResInfo>? = null,
    var vehicleType: List<FilterResInfo>? = null,
    var transmission: List<FilterResInfo>? = null,
    var driveType: List<FilterResInfo>? = null,
    var condition: List<FilterResInfo>? = null,
    var numberOfPassenger: List<FilterResInfo>? = null,
    var engineVolumeFrom: Int? = null,
    var engineVolumeTo: Int? = null,
    var modelYearFrom: Int? = null,
    var modelYearTo: Int? = null,
    var priceFrom: Int? = null,
    var priceTo: Int? = null,
    var carOption: List<FilterResInfo>? = null,
    var hotmark: List<FilterResInfo>? = null,
    var color: List<FilterColorCar>? = null,
    var steering: List<FilterResInfo>? = null,
    var location: List<FilterResInfo>? = null,
    var hasVideo: Boolean? = null,
    var photographedByCyrabex: Boolean? = null,
    var primeMember: Boolean? = null,
    var keyword: String? = null,
    var luxury: Boolean? = null,
    var actualMileage: Boolean? = null,
    var odometerReading: List<FilterResInfo>? = null,
    var engineNumber: List<FilterResInfo>? = null,
    var featured: List<FilterResInfo>? = null,
    var freshStock: Boolean? = null,
    var inspectionReportUploaded: Boolean? = null
)
