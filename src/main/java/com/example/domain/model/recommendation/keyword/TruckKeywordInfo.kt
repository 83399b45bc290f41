/*
 * Bundles a truck keyword search's optional filters and its free-text keyword into one
 * Serializable object. Every field is nullable and mutable, so callers can set only the filters
 * they use.
 */
package com.example.domain.model.recommendation.keyword

import com.example.domain.model.car.filter.Condition
import com.example.domain.model.truck.filter.TruckCategory
import com.example.domain.model.truck.filter.TruckMakerModel
import com.example.domain.model.truck.filter.TruckModel
import java.io.Serializable
import com.example.domain.model.truck.CalnoToPrice
import com.example.domain.model.truck.CalnoToVolume
import com.example.domain.model.truck.CalnoToYear
import com.example.domain.model.truck.LoadWeight

/**
 * The explicit imports take precedence over classes in this package, so year, price and
 * engineVolume use the truck-package types.
 */
data class TruckKeywordInfo(
    var maker: TruckMakerModel?,
    var model: TruckModel?,
    var category: TruckCategory?,
    var year: CalnoToYear?,
    var price: CalnoToPrice?,
    var engineVolume: CalnoToVolume?,
    var typeCd: Array<Condition>?,
    var loadingWeight: LoadWeight?,
    var keyword: String?
) : Serializable {
    /**
     * The no-argument constructor leaves all nine fields null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null)
}
