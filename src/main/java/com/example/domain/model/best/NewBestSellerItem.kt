/*
 * Holds one best-seller entry: its rank and rank status, a price range, link and image URLs, make
 * and model names and codes, an optional year span, and a rate.
 */
package com.example.domain.model.best

/**
 * Every property has a default, so it can be built with no arguments; only subModelName, startYear
 * and endYear can be null.
 */
data class NewBestSellerItem(
    var itemType: String = "",
    var rank: Int = 0,
    var rankStatus: String = "",
    var minBisPrice: Int = 0,
    var maxBisPrice: Int = 0,
    var linkUrl: String = "",
    var imgUrl: String = "",
    var makeName: String = "",
    var modelName: String = "",
    var subModelName: String? = null,
    var startYear: String? = null,
    var endYear: String? = null,
    var makeCd: String = "",
    var modelCd: String = "",
    var subModelCd: String = "",
    var rate: Double = 0.0
)
