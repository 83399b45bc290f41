/*
 * Room row for saved_search_table that flattens one saved search into code/name string pairs,
 * string range bounds with preset defaults, and lists of domain filter objects. Rows are read per
 * userId, and savedDate orders the Flowable query in SavedSearchDao.
 */
package com.example.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.domain.model.car.filter.Color
import com.example.domain.model.car.filter.Condition
import com.example.domain.model.car.filter.DriveType
import com.example.domain.model.car.filter.Hotmark
import com.example.domain.model.car.filter.OdometerReading
import com.example.domain.model.car.filter.Option
import com.example.domain.model.car.filter.Steering
import com.example.domain.model.car.filter.Transmission
import com.example.domain.model.save.search.SearchLocation

@Entity(tableName = "saved_search_table")
class SavedSearchEntity(
    @PrimaryKey(autoGenerate = true)
    val idx: Int? = null,
    val userId: String? = null,
    val type: String = "",
    val loadingWeight_count: Int? = null,
    val loadingWeight_range: String? = null,
    val loadingWeight_sizeNm: String? = null,
    val loadingWeight_sizeCd: String? = null,
    val category_code: String? = null,
    val category_name: String? = null,
    val subCategory_code: String? = null,
    val subCategory_name: String? = null,
    val category3_code: String? = null,
    val category3_names: String? = null,
    val searchMaker_code: String? = null,
    val searchMaker_name: String? = null,
    val searchModel_code: String? = null,
    val searchModel_name: String? = null,
    val searchDetailModel_code: String? = null,
    val searchDetailModel_name: String? = null,
    val fuelType_code: String? = null,
    val fuelType_name: String? = null,
    val year_from: String = "1985",
    val year_to: String = "2021",
    val price_from: String = "0",
    val price_to: String = "150000",
    val color: List<Color?>? = null,
    val odometerReading: List<OdometerReading?>? = null,
    val hotmark: List<Hotmark?>? = null,
    val options: List<Option?>? = null,
    val transmission: List<Transmission?>? = null,
    val condition: List<Condition?>? = null,
    val driveType: List<DriveType?>? = null,
    val steering: List<Steering?>? = null,
    val engineVolume_from: String = "0",
    val engineVolume_to: String = "20000",
    val passenger: String? = null,
    val locationInfo: SearchLocation? = null,
    val keyword: String? = null,
    val savedDate: String = "",
    val hasEngineNumberPhoto: String = "",
)
