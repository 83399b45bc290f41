/*
 * Holds one set of truck search filter selections as mutable properties, each with a default, so
 * an empty filter can be built with no arguments and filled in field by field. Unset choices start
 * as null, price and engine-volume bounds start at 0, and the three flag strings start at fixed
 * codes.
 */
package com.example.domain.model.truck

import com.example.domain.model.car.filter.Condition
import com.example.domain.model.car.filter.OdometerReading
import com.example.domain.model.save.search.SearchLocation
import com.example.domain.model.truck.filter.TruckCategory
import com.example.domain.model.truck.filter.TruckLoadingWeight
import com.example.domain.model.truck.filter.TruckMakerModel
import com.example.domain.model.truck.filter.TruckModel
import java.io.Serializable

/**
 * copy() on this data class is shallow, so a copy shares the same selectedOdometerReading list and
 * adding to one changes both. Java serialization also needs every non-null property value to be
 * Serializable, or writing the object throws NotSerializableException.
 */
data class CalnoToFilterData(
    var selectedBoxTypeCd: String? = null,
    var selectedTruckLoadingWeight: TruckLoadingWeight? = null,
    var selectedTruckCategory: TruckCategory? = null,
    var selectedTruckMakerModel: TruckMakerModel? = null,
    var selectedTruckModel: TruckModel? = null,
    var selectedFromYear: Int? = null,
    var selectedToYear: Int? = null,
    var selectedFromPrice: Int? = 0,
    var selectedToPrice: Int? = 0,
    var selectedFromEngineVolume: Int? = 0,
    var selectedToEngineVolume: Int? = 0,
    var selectedCondition: List<Condition>? = null,
    var selectedOdometerReading: MutableList<OdometerReading> = mutableListOf(),
    var selectedKeyword: String? = null,
    var selectedFlagGuaranteeYn: String? = "N",
    var selectedSearchByFlag: String? = "02",
    var selectedSortByFlag: String? = "06",
    var selectedLocation: SearchLocation? = null,
    var hasEngineNumberPhoto: String = "",
    var selectedFasterShipping: String = "",
    var selectedInspectionReportUpload: String = ""
) : Serializable
