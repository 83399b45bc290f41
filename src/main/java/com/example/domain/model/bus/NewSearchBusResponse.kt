/*
 * Holds a count, a string and a list of NewSearchBusItem entries, each defaulting to zero or
 * empty.
 */
package com.example.domain.model.bus

data class NewSearchBusResponse (
    var totalCount: Int = 0,
    var convertTotalCount: String = "",
    var items: List<NewSearchBusItem> = arrayListOf()
)
