/*
 * Read-only holder of a total count, a nullable hidden flag and a SearchVehicleItem list.
 */
package com.example.domain.model.save.recently

import com.example.domain.model.search.keyword.SearchVehicleItem

data class GetRecentViewedItemResponse(
    val totalCount: Int = 0,
    val hidden: Boolean? = null,
    val items: List<SearchVehicleItem> = listOf()
)
