/*
 * Holds one saved truck search as a Serializable data class. Category, maker, model, condition,
 * keyword and save date may be null. Year, price and engine volume are typed as never null.
 */
package com.example.domain.model.save.search

import com.example.domain.model.truck.filter.TruckCategory
import com.example.domain.model.truck.filter.TruckCondition
import java.io.Serializable
import com.example.domain.model.truck.CalnoToPrice
import com.example.domain.model.truck.CalnoToVolume
import com.example.domain.model.truck.CalnoToYear

data class SavedCalnoTo(
    var truckCategory: TruckCategory?,
    var truckMaker: SingleTruckMaker?,
    var truckModel: SingleTruckModel?,
    var year: CalnoToYear,
    var price: CalnoToPrice,
    var condition: TruckCondition?,
    var engineVolume: CalnoToVolume,
    var keyword: String?,
    var saveDate: String?,
) : Serializable {
    /**
     * The no-argument constructor leaves every nullable field null and fills year, price and
     * engine volume with their own no-argument instances.
     */
    constructor() : this(
        null,
        null,
        null,
        CalnoToYear(),
        CalnoToPrice(),
        null,
        CalnoToVolume(),
        null,
        null
    )
}
