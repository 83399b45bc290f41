/*
 * Bundles optional bus filter values and a free-text keyword into one mutable data class that
 * implements java.io.Serializable.
 */
package com.example.domain.model.recommendation.keyword

import com.example.domain.model.bus.filter.BusModel
import com.example.domain.model.car.filter.Condition
import java.io.Serializable
import com.example.domain.model.bus.SearchBusPrice
import com.example.domain.model.bus.SearchBusVolume
import com.example.domain.model.bus.SearchBusYear

/**
 * Every property starts null except subModels, which starts as an empty ArrayList that callers can
 * add to without a null check; typeCd is an Array, so the generated equals compares it by
 * reference.
 */
data class BusKeywordInfo(
    var typeCd : Array<Condition>? = null,
    var makeCd: String? = null,
    var makeName: String? = null,
    var modelCd: String? = null,
    var modelName: String? = null,
    var subModels: MutableList<BusModel>? = ArrayList(),
    var year: SearchBusYear? = null,
    var price: SearchBusPrice? = null,
    var engineVolume: SearchBusVolume? = null,
    var passenger: String? = null,
    var keyword: String? = null
) : Serializable
