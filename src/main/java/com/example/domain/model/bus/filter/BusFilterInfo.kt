/*
 * Groups a filter type string with lists of BusMaker, BusCondition and SearchLocation entries;
 * since it is Serializable, Java serialization also needs each list element to be serializable.
 */
package com.example.domain.model.bus.filter

import com.example.domain.model.save.search.SearchLocation
import java.io.Serializable

data class BusFilterInfo (
    var type: String = "",
    var makers: List<BusMaker> = mutableListOf(),
    var condition: List<BusCondition> = listOf(),
    var location: List<SearchLocation> = listOf(),
): Serializable
