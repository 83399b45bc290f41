/*
 * Price guide values with a default on every field; the isResponse backing field is transient, so
 * serializers that honor that skip it.
 */
package com.example.domain.model.itemdetail

data class GetPriceGuideDataInfo(

    /**
     * Number of similar vehicles
     */
    var similarVehicleCount: Int = 0,

    var selectedPricePercentage: Int = 0,

    var isKoreanManufacturer: Boolean = false,

    var prices: MutableList<Int> = mutableListOf(),

    @Transient
    var isResponse: Boolean = false

)
