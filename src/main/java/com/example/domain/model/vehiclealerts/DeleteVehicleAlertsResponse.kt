/*
 * Pairs a result string with a boolean data value, defaulting to empty and false.
 */
package com.example.domain.model.vehiclealerts

data class DeleteVehicleAlertsResponse(
    var result: String = "",
    var data: Boolean = false
)
