/*
 * Holds one car listing as a mutable data class with a default for every property, so an instance
 * can be created with no arguments and filled in field by field afterwards.
 */
package com.example.domain.model.car

/**
 * Copy is shallow, so hotmarks and thumbnails on a copy are the same list objects as on the
 * source, and changing one changes both; equals and hashCode follow the lists' current contents.
 * Each instance gets its own new empty lists by default. odometerCheck is nullable but starts as
 * false, so it is null only when set to null explicitly.
 */
data class NewSearchCarDataItems(
    var listingId: String = "",
    var detailUrl: String = "",
    var itemName: String = "",
    var makeName: String? = null,
    var modelName: String? = null,
    var modelClass: String? = null,
    var content: String? = null,
    var price: Int? = null,
    var discountPrice: Int? = null,
    var condition: String? = null,
    var hotmarks: MutableList<NewSearchCarHotMarkInfo> = arrayListOf(),
    var seller: NewSearchCarSellerInfo? = null,
    var wishByUser: Boolean = false,
    var wishCount: Int = 0,
    var thumbnails: MutableList<String> = arrayListOf(),
    var hasInsuranceHistory: Boolean = false,
    var fastShipping: Boolean = false,
    var inspectionReportUploaded: Boolean = false,
    var hasGuarantee: Boolean = false,
    var hasVideo: Boolean = false,
    var almostSoldOut: Boolean = false,
    var freshStock: Boolean = false,
    var newItem: Boolean = false,
    var photoCount: Int = 0,
    var make: String?= null,
    var subModel: String?= null,
    var modelYear: Int? = null,
    var steeringType: String? = null,
    var transmissionType: String? = null,
    var drivetrainType: String? = null,
    var driveType: String? = null,
    var vehicleType: String? = null,
    var fuelType: String? = null,
    var passengerCapacity: Int? = null,
    var vin: String? = null,
    var locationCode: String? = null,
    var locationName: String? = null,
    var numberOfPassenger: Int? = null,
    var engineVolume: Int? = null,
    var mileage: Int? = null,
    var odometerCheck: Boolean? = false,
    var hidden: Boolean = false,
    var code: String = "",
    var rate: Double = 0.0,
    var itemKey: String = "",
    var clearanceSale: Boolean = false
)
