/*
 * Carries a result string and a boolean data value, defaulting to empty and false.
 */
package com.example.domain.model.vehiclealerts

data class AgreeVehicleAlertsResponse(
    var result: String = "",
    var data: Boolean = false,
)
