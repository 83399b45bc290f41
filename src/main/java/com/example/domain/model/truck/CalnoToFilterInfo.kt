/*
 * Holds a mutable, Serializable set of truck search filter values; the year, price, engine volume
 * and load weight sub-objects start as fresh default instances rather than null.
 */
package com.example.domain.model.truck

import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments; the three flag
 * strings start empty and odometerReading starts as an empty list.
 */
data class CalnoToFilterInfo(
    var boxTypeCd: String? = null,
    var sizeCd: String? = null,
    var categoryCd: String? = null,
    var makeCd: String? = null,
    var modelCd: String? = null,
    var year: CalnoToYear? = CalnoToYear(),
    var price: CalnoToPrice? = CalnoToPrice(),
    var engineVolume: CalnoToVolume? = CalnoToVolume(),
    var typeCd: Array<String>? = null,
    var odometerReading: List<String> = ArrayList(),
    var keyword:String? = null,
    var loadingWeight: LoadWeight? = LoadWeight(),
    var flagGuaranteeYn:String? = null,
    var location:String? = null,
    var hasEngineNumberPhoto:String = "",
    var isFasterShipping:String = "",
    var isInspectionReportUpload:String = ""
) : Serializable {

}
