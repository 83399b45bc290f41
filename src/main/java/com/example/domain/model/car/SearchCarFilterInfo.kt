/*
 * Holds a mutable set of car-search filter criteria as one object that can be passed around
 * through Java serialization.
 */
package com.example.domain.model.car

import java.io.Serializable

/**
 * Generated equals and hashCode compare the Array fields by reference but the List fields by
 * content. year, price and engineVolume start as new instances rather than null, and serialization
 * succeeds only if those nested types are also Serializable.
 */
data class SearchCarFilterInfo(
    var makeCd : String? = null,
    var makerCdArr :Array<String>? = null,
    var seriesCd : String? = null,
    var modelCd : String? = null,
    var fuelType : String? = null,
    var year : SearchCarYear? = SearchCarYear(),
    var price : SearchCarPrice? = SearchCarPrice(),
    var colorCd : Array<String>? = null,
    var odometerReading : List<String>  = arrayListOf(),
    var hotmark :List<String> = arrayListOf(),
    var optionCd : Array<String>? = null,
    var transmission : Array<String>? = null,
    var driveType : Array<String>? = null,
    var typeCd : Array<String>? = null,
    var engineVolume : SearchCarVolume? = SearchCarVolume(),
    var passenger : String? = null,
    var keyword : String? = null,
    var vehicleType : Array<String>? = null,
    var flagGuaranteeYn : String? = null,
    var isFreshStock: String? = null,
    var hasInsuranceHistory:String? = null,
    var steering: Array<String>? = null,
    var location :String? = null,
    var hasEngineNumberPhoto:String = "",
    var isFasterShipping:String = "",
    var isInspectionReportUpload:String = ""
) : Serializable
