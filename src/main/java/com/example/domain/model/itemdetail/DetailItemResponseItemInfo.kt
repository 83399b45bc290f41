/*
 * Holds one vehicle of the detail response as mutable properties, each with a default, so an
 * absent key leaves an empty string, zero, false, null or an empty list. Only the constructor
 * properties take part in the data-class equals, hashCode, toString and copy. The rate lives in a
 * field in the class body, outside those methods. Parsing can't set that field, so the rate reads
 * 0.0 until setRate is called after the body is read.
 */
package com.example.domain.model.itemdetail

/**
 * The vehicle (`itemInfo`) of the item detail response. Flags are "Y"/"N" strings as the
 * server sends them; `rate` is not in the body: the use case sets it from the currency-rate header
 * (setRate), and `convertMileage` is worked out there from `mileage`.
 */
data class DetailItemResponseItemInfo(
    var listingId: String = "",
    var carCd: String = "",
    var makeCd: String = "",
    var makeNm: String = "",
    var modelCd: String = "",
    var modelNm: String = "",
    var subModelCd: String = "",
    var subModelNm: String = "",
    var modelYear: String = "",
    var vclass: String = "",
    var vinNum: String = "",
    var vehicleType: String = "",
    var vehicleTypeNm: String = "",
    var registrationDate: String = "",
    var condition: String = "",
    var fuelTypeCd: String = "",
    var fuelTypeNm: String = "",
    var transmissionNm: String = "",
    var driveTypeNm: String = "",
    var steeringNm: String = "",
    var doorNm: String = "",
    var exteriorColorNm: String = "",
    var engineVolume: String = "",
    var overallLength: String = "",
    var overallWidth: String = "",
    var overallHeight: String = "",
    var passenger: Int = 0,
    var cylinder: Int = 0,
    var enginePower: Int = 0,
    var mileage: String? = null,
    var flagOdometer: String? = null,
    var convertMileage: String = "",
    var locationCd: String = "",
    var locationNm: String = "",
    var tradeCountryCd: String = "",
    var tradeCountryNm: String = "",
    var tradePortCd: String = "",
    var tradePortNm: String = "",
    var price: Double? = null,
    var bisPrice: Double? = null,
    var bisPriceBasic: Double? = null,
    var eventPromotionBisDiscount: Int = 0,
    var eventPromotionItemDiscount: Int = 0,
    var saved: String = "",
    var cntWishItem: Int = 0,
    var bookReqCnt: Int = 0,
    var hotmarkType: String? = null,
    var externalCompanyCode: String? = null,
    var isExternalVehicle: String = "",
    var isFasterShipping: String = "",
    var isRecarved: String = "",
    var isInspectionReportUpload: String = "",
    var inspectionFlag: String = "",
    var inspectionSellerType: String = "",
    var hasInsuranceHistory: String = "",
    var insuranceHistoryReportId: String = "",
    var showBisStatus: String = "",
    var freshStock: String = "",
    var flagGuarantee: String = "",
    var flagYoutube: String = "",
    var s3VideoUrl: String? = null,
    var luxury: Boolean = false,
    var clearanceSale: Boolean = false,
    var checkReport: DetailItemCheckReportInfo = DetailItemCheckReportInfo(),
    var optionList: List<DetailItemOptionInfo> = listOf(),
    var specialFeatureInfo: List<DetailItemSpecialFeatureInfo>? = null,
) {
    // kotlin.jvm.Transient marks the JVM field transient, and Gson skips transient fields by
    // default, so even a body key named currencyRate leaves this at 0.0.
    @Transient
    private var currencyRate: Double = 0.0

    /** The EUR rate from the response header (0.0 for USD prices). */
    val rate: Double get() = currencyRate

    // Stores the value without any check, so 0.0 and negative values are kept as given. copy()
    // builds only from constructor properties, so an item set to 1.08 copies to one whose rate is
    // 0.0; set the rate again on any copy.
    fun setRate(rate: Double) {
        currencyRate = rate
    }
}
