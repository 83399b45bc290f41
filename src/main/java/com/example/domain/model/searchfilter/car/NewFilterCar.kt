/*
 * Groups the choices for a car search filter. Each field is a mutable list of FilterResInfo
 * entries, except exteriorColor, which holds FilterColorCar entries, and hotmark, which is a
 * single FilterHotMarkCar. Every field has a default, so the class can be built with no arguments
 * and filled later.
 */
package com.example.domain.model.searchfilter.car

import com.example.domain.model.searchfilter.FilterResInfo

/**
 * As a data class, equality and copy() cover all constructor properties. copy() shares the same
 * list instances, so changing a list through a copy also changes the original.
 */
data class NewFilterCar (
   var carMake :MutableList<FilterResInfo> = mutableListOf(),
   var carSubModel : MutableList<FilterResInfo> = mutableListOf(),
   var carModel : MutableList<FilterResInfo> = mutableListOf(),
   var fuelType : MutableList<FilterResInfo> = mutableListOf(),
   var vehicleType : MutableList<FilterResInfo> = mutableListOf(),
   var transmission : MutableList<FilterResInfo> = mutableListOf(),
   var driveType : MutableList<FilterResInfo> = mutableListOf(),
   var condition : MutableList<FilterResInfo> = mutableListOf(),
   var numberOfPassenger : MutableList<FilterResInfo> = mutableListOf(),
   var odometerReading : MutableList<FilterResInfo> = mutableListOf(),
   var exteriorColor : MutableList<FilterColorCar> = mutableListOf(),
   var steering : MutableList<FilterResInfo> = mutableListOf(),
   var location : MutableList<FilterResInfo> = mutableListOf(),
   var carOption : MutableList<FilterResInfo> = mutableListOf(),
   var engineNumber:  MutableList<FilterResInfo> = mutableListOf(),
   var featured :  MutableList<FilterResInfo> = mutableListOf(),
   var hotmark:  FilterHotMarkCar = FilterHotMarkCar(),
)
