/*
 * Serializable, mutable holder for one filter color entry and its selection flag.
 */
package com.example.domain.model.searchfilter

import java.io.Serializable

data class FilterColorItemInfo(
    var code: String = "",
    var name: String = "",
    var image: Int = 0,
    var isSelected: Boolean = false
) : Serializable
