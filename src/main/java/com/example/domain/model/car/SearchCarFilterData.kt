/*
 * Holds a car search's filter selections as one mutable, serializable value with no logic of its
 * own, so a filled-in filter can be kept or passed on as a single object. Most fields are nullable
 * and start unset, empty or at a fixed default; the last five are non-null and start as empty
 * strings or empty lists.
 */
package com.example.domain.model.car

import com.example.domain.model.car.filter.CarDetailModel
import com.example.domain.model.car.filter.CarMaker
import com.example.domain.model.car.filter.CarModel
import com.example.domain.model.car.filter.Color
import com.example.domain.model.car.filter.Condition
import com.example.domain.model.car.filter.DriveType
import com.example.domain.model.car.filter.FuelType
import com.example.domain.model.car.filter.Hotmark
import com.example.domain.model.car.filter.OdometerReading
import com.example.domain.model.car.filter.Option
import com.example.domain.model.car.filter.Steering
import com.example.domain.model.car.filter.Transmission
import com.example.domain.model.save.search.SearchLocation
import java.io.Serializable

/**
 * The generated equals and hashCode compare the two Array fields by reference, so two filters with
 * equal maker arrays still differ unless they share the array. copy() is shallow, so a copy shares
 * its lists and arrays with the source. Java serialization succeeds only if every non-null value
 * held here is serializable too.
 */
data class SearchCarFilterData(
    var selectedVehicleType: Array<String>? = arrayOf(),
    var selectedCarMakers: Array<String>? = arrayOf(),
    var selectedCarMaker: CarMaker? = null,
    var selectedCarModel: CarModel? = null,
    var selectedCarCarDetailModel: CarDetailModel? = null,
    var selectedFuelType: FuelType? = null,
    var selectedFromYear: Int? = null,
    var selectedToYear: Int? = null,
    var selectedFromPrice: Int? = 0,
    var selectedToPrice: Int? = 0,
    var selectedColors: MutableList<Color?>? = null, //외장 색상
    var selectedOptions: MutableList<Option?>? = null,
    var selectedTransmission: MutableList<Transmission?>? = null,
    var selectedCondition: MutableList<Condition?>? = null,
    var selectedDriveType: MutableList<DriveType?>? = null,
    var selectedFromEngineVolume: Int? = 0,
    var selectedToEngineVolume: Int? = 0,
    var selectedPassenger: String? = null,
    var selectedKeyword: String? = null,
    var selectedLuxuryYn: String? = "N", //고급차 검색 flag
    var selectedFlagGuaranteeYn: String? = "N", //보증 이행 보험 신청 flag
    var selectedFreshStockYn: String? = "N", //신선재고 flag
    var selectedPriviRaYn: String? = "N", //중고차이력
    var selectedSearchByFlag: String? = "02", //정렬 기준 flag
    var selectedSortByFlag: String? = "06", //오름차순 or 내림차순
    var selectedSteering: MutableList<Steering?>? = null, //조향방식
    var selectedLocation: SearchLocation? = null, //지역
    var hasEngineNumberPhoto: String = "",
    var selectedFasterShipping: String = "",
    var selectedInspectionReportUpload: String = "",
    var selectedOdometerReading: MutableList<OdometerReading?> = ArrayList(),
    var selectedHotmark: MutableList<Hotmark?> = ArrayList(),
    ) : Serializable
