/*
 * Collects optional car filter selections (maker, model, detail model, fuel, year, price, colors,
 * options, engine volume and others) plus a free-text keyword into one mutable data class that
 * implements java.io.Serializable and has no behavior of its own.
 */
package com.example.domain.model.recommendation.keyword

import com.example.domain.model.car.SearchCarPrice
import com.example.domain.model.car.SearchCarVolume
import com.example.domain.model.car.SearchCarYear
import com.example.domain.model.car.filter.CarDetailModel
import com.example.domain.model.car.filter.CarMaker
import com.example.domain.model.car.filter.CarModel
import com.example.domain.model.car.filter.Color
import com.example.domain.model.car.filter.Condition
import com.example.domain.model.car.filter.DriveType
import com.example.domain.model.car.filter.FuelType
import com.example.domain.model.car.filter.Option
import com.example.domain.model.car.filter.Transmission
import java.io.Serializable

/**
 * A no-argument instance has every property null; the multi-choice criteria are Arrays, which the
 * generated equals and hashCode handle by identity rather than contents, so two instances holding
 * separate arrays with the same selections compare unequal.
 */
data class CarKeywordInfo(
    var maker : CarMaker? = null,
    var model : CarModel? = null,
    var detailModel : CarDetailModel? = null,
    var fuelType : FuelType? = null,
    var year : SearchCarYear? = null,
    var price: SearchCarPrice? = null,
    var color : Array<Color>? = null,
    var option : Array<Option>? = null,
    var vehicleType : Array<String>? = null,
    var transmission : Array<Transmission>? = null,
    var driveType : Array<DriveType>? = null,
    var condition: Array<Condition>? = null,
    var engineVolume : SearchCarVolume? = null,
    var passenger: String? = null,
    var keyword: String? = null
): Serializable
