/*
 * Groups app, device, language, date and transaction strings with an integer subscriptionId; every
 * field has a default, so a no-argument instance can be built.
 */
package com.example.domain.model.vehiclealerts

data class DeleteVehicleAlertsRequest(
    var appId: String = "",
    var appVersion: String = "",
    var deviceOSType: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = "",
    var transactionId: String = "",
    var subscriptionId: Int = 0
)
