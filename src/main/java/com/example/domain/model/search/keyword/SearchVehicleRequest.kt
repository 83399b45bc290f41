/*
 * Vehicle search parameters: page offset 1 and size 30 by default, other fields null.
 */
package com.example.domain.model.search.keyword

data class SearchVehicleRequest(
    var pageOffset: Int = 1,
    val pageSize: Int = 30,
    var keyword: String? = null,
    var sorting: String? = null,
    var listingIds: MutableList<String>? = null,
    var status: MutableList<String>? = null
)
