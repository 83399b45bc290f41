/*
 * Holds seven mutable string fields, each defaulting to empty, so an instance can be built with no
 * arguments.
 */
package com.example.domain.model.vehiclealerts

data class VehicleAlertsValidationRequest(
        var appId: String = "",
        var appVersion: String = "",
        var deviceOSType: String = "",
        var deviceLangCode: String = "",
        var requestData: String = "",
        var transactionId: String = "",
        var listingId : String = ""
)
