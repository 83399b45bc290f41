/*
 * Pairs wishlist vehicle items with an Aggregation, defaulting to an empty list and zero counts.
 */
package com.example.domain.model.search.wish

import com.example.domain.model.search.keyword.SearchVehicleItem

data class GetWishItemResponse(
    val wishlist: List<SearchVehicleItem> = listOf(),
    val aggregation: Aggregation = Aggregation()
)
