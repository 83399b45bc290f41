/*
 * Vehicle search result: count, items and error text, each empty or zero by default.
 */
package com.example.domain.model.search.keyword

data class SearchVehicleResponse(
    var errorDescription: String = "",
    var errorCode: String = "",
    var totalCount: Int = 0,
    var items: MutableList<SearchVehicleItem> = mutableListOf()
)
