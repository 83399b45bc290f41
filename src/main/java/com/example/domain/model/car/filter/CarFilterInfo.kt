/*
 * Gathers the choices of one car filter: each category is a list that defaults to empty, price
 * defaults to a fresh PriceInfo, and hotmark alone is nullable with a null default.
 */
package com.example.domain.model.car.filter

import com.example.domain.model.save.search.SearchLocation
import com.example.domain.model.save.search.SearchSteering
import java.io.Serializable

/**
 * Only Serializable, so Java serialization of it fails at runtime unless every list element type
 * and PriceInfo are serializable too.
 */
data class CarFilterInfo (

    var type: String = "",

    var makers: List<Maker> = listOf(),

    var fuelTypes: List<FuelType> = listOf(),

    var colors: List<Color> = listOf(),

    var options: List<Option> = listOf(),

    var transmission: List<Transmission> = listOf(),

    var driveType: List<DriveType> = listOf(),

    var condition: List<Condition> = listOf(),

    var steering: List<SearchSteering> = listOf(),

    var location: List<SearchLocation> = listOf(),

    var price: PriceInfo = PriceInfo(),

    var odometerReading: List<OdometerReading> = arrayListOf(),

    var hotmark: List<Hotmark>? = null

):Serializable
