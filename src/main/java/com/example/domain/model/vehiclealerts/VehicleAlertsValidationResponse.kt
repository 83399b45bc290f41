/*
 * Holds a result string and a SubscriptionsModelAvailability; data has no default, so construction
 * must supply it.
 */
package com.example.domain.model.vehiclealerts

data class VehicleAlertsValidationResponse(
        var result: String = "",
        var data: SubscriptionsModelAvailability
)
