/*
 * Gathers every car filter category into one mutable, Serializable object, with a list per
 * category and a single hotmark value.
 */
package com.example.domain.model.car.filter

import com.example.domain.model.save.search.SearchLocation
import com.example.domain.model.save.search.SearchSteering
import java.io.Serializable

/**
 * Each list defaults to empty. Java serialization of the whole object needs every element type,
 * and HotmarkItems, to be Serializable too.
 */
data class FilterCar(
    var carMake: List<Make> = listOf(),
    var carSubModel: List<SubModel> = listOf(),
    var carModel: List<Model> = listOf(),
    var fuelType: List<FuelType> = listOf(),
    var vehicleType: List<VehicleType> = listOf(),
    var transmission: List<Transmission> = listOf(),
    var driveType: List<DriveType> = listOf(),
    var condition: List<Condition> = listOf(),
    var numberOfPassenger: List<NumberOfPassenger> = listOf(),
    var odometerReading: List<OdometerReading> = arrayListOf(),
    var exteriorColor: List<ExteriorColor> = listOf(),
    var steering: List<SearchSteering> = listOf(),
    var location: List<SearchLocation> = listOf(),
    var carOption: List<CarOption> = listOf(),
    var hotmark: HotmarkItems = HotmarkItems(),
) : Serializable
