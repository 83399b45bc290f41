/*
 * Mutable filter option holding a code, name, count and selection flag.
 */
package com.example.domain.model.searchfilter

data class FilterResInfo(
    var code: String = "",
    var name: String = "",
    var count: Int = 0,
    var isSelected: Boolean = false
)
