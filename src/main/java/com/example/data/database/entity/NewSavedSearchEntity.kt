/*
 * Room row for saved_search that holds one saved filter as FilterResInfo values: single picks for
 * make, model and subModel, lists for multi-select criteria, and nullable Int bounds for the
 * ranges.
 */
package com.example.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.domain.model.searchfilter.FilterResInfo

@Entity(tableName = "saved_search")
data class NewSavedSearchEntity(
    @PrimaryKey(autoGenerate = true) val idx: Long = 0,
    val userId: String? = null,
    val type: String = "",
    val make: FilterResInfo? = null,
    val subModel: FilterResInfo? = null,
    val model: FilterResInfo? = null,
    var fuelType: List<FilterResInfo>? = null,
    var vehicleType: List<FilterResInfo>? = null,
    var transmission: List<FilterResInfo>? = null,
    var driveType: List<FilterResInfo>? = null,
    var condition: List<FilterResInfo>? = null,
    var numberOfPassenger: List<FilterResInfo>? = null,
    val engineVolumeFrom: Int? = null,
    val engineVolumeTo: Int? = null,
    val modelYearFrom: Int? = null,
    val modelYearTo: Int? = null,
    val priceFrom: Int? = null,
    val priceTo: Int? = null,
    var carOption: List<FilterResInfo>? = null,
    var hotmark: List<FilterResInfo>? = null,
    var color: List<FilterResInfo>? = null,
    var steering: List<FilterResInfo>? = null,
    var location: List<FilterResInfo>? = null,
    var keyword: List<FilterResInfo>? = null,
    var engineNumber: List<FilterResInfo>? = null,
)
