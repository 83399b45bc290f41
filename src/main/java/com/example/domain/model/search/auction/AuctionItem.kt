package com.example.domain.model.search.auction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данная модель хранит данные об объявлении из аукциона
 */
@Parcelize
data class AuctionItem(
    var id: String = "",
    var type: String = "auction",
    var productName: String = "",
    var startDate: String = "",
    var imageUrl: String = "",
    var startPrice: Double = 0.0,
    var fuelName: String? = null,
    var engineVolume: Int? = null,
    var actualMileage: String? = null,
    var mileage: Int? = null,
    var rate: Double = 0.0,
    var content: String? = null
) : Parcelable
