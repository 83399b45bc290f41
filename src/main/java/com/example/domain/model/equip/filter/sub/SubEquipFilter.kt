/*
 * Pairs a filter type with its Depth1Model list, which starts empty but may be set to null.
 */
package com.example.domain.model.equip.filter.sub

import java.io.Serializable

data class SubEquipFilter(
    var type: String = "",
    var depth: List<Depth1Model>? = emptyList()
) : Serializable
