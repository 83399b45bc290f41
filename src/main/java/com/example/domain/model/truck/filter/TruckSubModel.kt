package com.example.domain.model.truck.filter

import java.io.Serializable

/**
 * This class is Serializable, so Java serialization of a TruckModel works when its subModels
 * list holds entries.
 */
data class TruckSubModel(
    var code : String? = null,
    var name : String? = null
) : Serializable
