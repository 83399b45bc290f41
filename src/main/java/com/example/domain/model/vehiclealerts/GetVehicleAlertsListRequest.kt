/*
 * Carries app, device, language, date and transaction strings, each defaulting to empty; unlike
 * the delete request, it has no subscriptionId.
 */
package com.example.domain.model.vehiclealerts

data class GetVehicleAlertsListRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = ""
)
