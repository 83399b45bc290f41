package com.example.domain.model.vehiclealerts

/**
 * Model class representing a vehicle alert subscription
 */
data class GetVehicleAlertsModel(
    var subscriptionId: Int = 0,
    var vehicleType: String = "",
    var makeCode: String = "",
    var seriesCode: String = "",
    var modelCode: String = "",
    var modelYear: Int = 0,
    var makeName: String = "",
    var seriesName: String = "",
    var modelName: String = "",
    var imageUrl: String = ""
)
