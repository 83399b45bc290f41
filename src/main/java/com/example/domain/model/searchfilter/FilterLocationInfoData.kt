/*
 * Carries a whole set of search filter criteria as one serializable, mutable object, so all of
 * them can be read and changed together.
 */
package com.example.domain.model.searchfilter

import com.example.domain.model.save.search.SearchPrice
import com.example.domain.model.save.search.SearchVolume
import com.example.domain.model.save.search.SearchYear

import java.io.Serializable

/**
 * Unset criteria stay null, except year, price and engineVolume, which start as new default
 * instances, isFreshStock, which starts as an empty string, and luxury, which starts as false.
 */
data class FilterLocationInfoData(
    var loadingValue: String? = null,
    var categoryCd: String? = null,
    var makeCd: String? = null,
    var seriesCd: String? = null,
    var modelCd: String? = null,
    var fuelType: String? = null,
    var year: SearchYear? = SearchYear(),
    var price: SearchPrice? = SearchPrice(),
    var colorCd: List<String>? = null,
    var optionCd: List<String>? = null,
    var vehicleType: List<String>? = null,
    var transmission: List<String>? = null,
    var driveType: List<String>? = null,
    var typeCd: List<String>? = null,
    var steering: List<String>? = null,
    var location: List<String>? = null,
    var engineVolume: SearchVolume? = SearchVolume(),
    var passenger: String? = null,
    var keyword: String? = null,
    var isFreshStock: String = "",
    var luxury: Boolean = false
) : Serializable
