/*
 * Pairs a result string with a list of GetVehicleAlertsModel entries that defaults to a fresh
 * empty list.
 */
package com.example.domain.model.vehiclealerts

data class GetVehicleAlertsListResponse(
    var result: String = "",
    var data: List<GetVehicleAlertsModel> = mutableListOf()
)
