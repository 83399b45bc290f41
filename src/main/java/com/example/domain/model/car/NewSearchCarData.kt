/*
 * Search result holder with total count and item list, defaulting to zero and empty.
 */
package com.example.domain.model.car

data class NewSearchCarData(
    var totalCount: Int = 0,
    var items: MutableList<NewSearchCarDataItems> = mutableListOf(),
)
