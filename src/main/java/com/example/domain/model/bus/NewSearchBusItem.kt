/*
 * Models one bus search result as a mutable data class in which every field has a default, so an
 * instance can be created empty and filled in field by field.
 */
package com.example.domain.model.bus

import com.example.domain.model.car.NewSearchCarSellerInfo

/**
 * Note that hidden starts as true, and odometerCheck is nullable but starts as false rather than
 * null.
 */
data class NewSearchBusItem(
    var code: String = "",
    var listingId: String = "",
    var detailUrl: String = "",
    var itemName: String = "",
    var hidden: Boolean = true,
    var seller: NewSearchCarSellerInfo? = null,

    var condition: String? = null,
    var locationCode: String? = null,
    var locationName: String? = null,
    var steeringType: String? = null,
    var horsepower: Int? = null,
    var numberOfPassenger: Int? = null,
    var fuelType: String? = null,
    var transmission: String? = null,
    var engineVolume: Int? = null,
    var mileage: Int? = null,
    var odometerCheck: Boolean? = false,
    var price: Int? = null,
    var thumbnails: List<String> = ArrayList(),
    var photoCount: Int = 0,
    var wishByUser: Boolean = false,
    var wishCount: Int = 0,
    var newItem: Boolean = false,
    var hasVideo: Boolean = false,
    var almostSoldOut: Boolean = false,
    var rate: Double = 0.0,
    var itemKey: String = "",
    var content: String? = null
) {
    /**
     * Passes an empty code and leaves every other field at its default value.
     */
    constructor() : this("")
}
