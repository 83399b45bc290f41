/*
 * Holds one saved bus search as a mutable, Java-serializable record, with nullable maker, model,
 * condition, passenger, keyword and save date beside non-null year, price and engine volume.
 */
package com.example.domain.model.save.search

import com.example.domain.model.bus.SearchBusPrice
import com.example.domain.model.bus.SearchBusVolume
import com.example.domain.model.bus.SearchBusYear
import com.example.domain.model.bus.filter.BusCondition
import java.io.Serializable

data class SavedSearchBus(
    var carMaker: SingleBusMaker?,
    var carModel: SingleBusModel?,
    var year: SearchBusYear,
    var price: SearchBusPrice,
    var condition: BusCondition?,
    var engineVolume: SearchBusVolume,
    var passenger: String?,
    var keyword: String?,
    var saveDate: String?
) : Serializable {
    /**
     * Leaves the six nullable fields null and gives year, price and engine volume new default
     * objects, since those types are non-nullable.
     */
    constructor() : this(null, null, SearchBusYear(), SearchBusPrice(), null, SearchBusVolume(), null, null, null)
}
