package com.example.domain.model.truck.filter

/**
 * This class is not Serializable, so Java serialization of a TruckModel fails if its subModels
 * list holds entries.
 */
data class TruckSubModel(
    var code : String? = null,
    var name : String? = null
)
