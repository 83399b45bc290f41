/*
 * Serializable model with code and name; subModels defaults to an empty list, not null, but may
 * still be set to null.
 */
package com.example.domain.model.truck.filter

import java.io.Serializable

data class TruckModel(
    var code : String? = null,
    var name : String? = null,
    var subModels : List<TruckSubModel>? = emptyList()
) : Serializable
