/*
 * Holds one listing as a flat mutable record: identity and link, price and discount, vehicle
 * specifications, location, seller, photos and a set of yes/no display flags. Every field has a
 * default, so an instance can be built with no arguments and filled in afterwards.
 */
package com.example.domain.model.truck

import com.example.domain.model.car.NewSearchCarHotMarkInfo
import com.example.domain.model.car.NewSearchCarSellerInfo

/**
 * As a data class, equals, hashCode and copy cover every field here, so changing a var after
 * storing the item in a set or map key alters its hash. Numeric specs default to null, so a
 * missing price stays distinct from zero. odometerCheck is the one nullable flag, yet it starts as
 * false.
 */
data class NewCalnoToItems(
    var listingId: String = "",
    var detailUrl: String = "",
    var itemName: String = "",

    var category: String? = null,
    var categoryName: String? = null,
    var steeringType: String? = null,

    var price: Int? = null,
    var discountPrice: Int? = null,
    var transmissionType: String? = null,
    var fuelType: String? = null,

    var engineType: String? = null,
    var engineVolume: Int? = null,
    var enginePower: Int? = null,
    var cabinType: String? = null,
    var wheelbaseType: String? = null,

    var locationCode: String? = null,
    var locationName: String? = null,

    var hotmarks: List<NewSearchCarHotMarkInfo> = ArrayList(),
    var condition: String? = null,
    var seller: NewSearchCarSellerInfo? = null,
    var wishByUser: Boolean = false,
    var wishCount: Int = 0,
    var thumbnails: List<String> = ArrayList(),
    var photoCount: Int = 0,

    var fastShipping: Boolean = false,
    var inspectionReportUploaded: Boolean = false,
    var odometerCheck: Boolean? = false,

    var hidden: Boolean = false,
    var hasGuarantee: Boolean = false,
    var hasVideo: Boolean = false,
    var almostSoldOut: Boolean = false,
    var freshStock: Boolean = false,
    var newItem: Boolean = false,
    var photographedByWini: Boolean = false,
    var hasInsuranceHistory: Boolean = false,

    var code: String = "",
    var rate: Double = 0.0,
    var itemKey: Int = 0,
    var mileage: Int? = null,
    var content: String? = null,
    var clearanceSale: Boolean = false
)
