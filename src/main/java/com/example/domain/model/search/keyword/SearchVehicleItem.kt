/*
 * Holds one vehicle listing from a keyword search as a mutable value object in which every
 * property has a default, so it can be built with no arguments and filled in field by field.
 */
package com.example.domain.model.search.keyword

import com.example.domain.model.car.NewSearchCarHotMarkInfo

/**
 * Being a data class, equals, hashCode and copy cover all of these properties. Since they are var
 * and hotmarks is a mutable list, changing an item after it is stored in a hash set or used as a
 * map key changes its hash. discountPrice is nullable but defaults to 0.0, unlike the other
 * nullable specs, which default to null.
 */
data class SearchVehicleItem (
    var listingId: String = "",
    var detailUrl: String= "",
    var itemName: String= "",
    var price: Double ?= null,
    var condition: String ?= null,
    var hotmarks: MutableList<NewSearchCarHotMarkInfo> = mutableListOf(),
    var seller: Seller = Seller(),

    var wishByUser: Boolean = false,
    var wishCount: Int = 0,
    var hasInsuranceHistory: Boolean = false,
    var fastShipping: Boolean = false,
    var inspectionReportUploaded: Boolean = false,
    var guaranteed: Boolean = false,
    var hasVideo: Boolean = false,
    var almostSoldOut: Boolean = false,
    var freshStock: Boolean = false,
    var photoCount: Int = 0,

    var make: String ?= null,
    var subModel: String ?= null,
    var modelYear: String ?= null,
    var steeringType: String ?= null,
    var transmission: String ?= null,
    var drivetrainType: String ?= null,
    var vehicleType: String ?= null,
    var fuelType: String ?= null,
    var locationCode: String ?= null,
    var locationName: String ?= null,
    var numberOfPassenger: Int ?= null,
    var engineVolume: Int ?= null,
    var mileage: Int ?= null,
    var odometerCheck: Boolean ?= null,

    var thumbnails: List<String> = listOf(),
    var discountPrice: Double ?= 0.0,
    var rate: Double = 0.0,

    var code: String ?= null,
    var itemKey: String= "",
    var status: String= "",
    var startDate: String ?= null,
    var actualMileage: String ?= null,
    var content: String ?= null,
    var clearanceSale: Boolean = false
)
