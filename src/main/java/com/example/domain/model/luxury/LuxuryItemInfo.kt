/*
 * Describes one luxury listing; each field except the two nullable prices carries a sample
 * default.
 */
package com.example.domain.model.luxury

/**
 * Built with no arguments, it yields the sample car with null prices and rate 0.0; rate is the
 * sole var, so only it can be set later.
 */
data class LuxuryItemInfo(
    val productName: String = "2021 SAMPLEMART LUXURY TEST CAR",
    val listingId: String = "IC1602740",
    val productPrice: Int? = null,
    val eventPromotion: Boolean = false,
    val discountedProductPrice: Int? = null,
    val detailUrl: String = "/Cars/IC1602740/cars-detail",
    val photoPaths: List<String>? = listOf("https://image.samplemart.example/SAMPLEMART4/UploadImage/Thumb/202107/14/CI202107140001303335/1626231331795_320.JPG"),
    val vehicleType: String? = "Sedan",
    val fuelType: String? = "Gasoline+Electric",
    val transmission: String? = "AT",
    val driveType: String? = "Front 2WD",
    val engineVolume: Int = 9999,
    val numberOfPassenger: Int = 5,
    val steeringType: String? = "LHD (Left Hand Drive)",
    var rate: Double = 0.0
)
