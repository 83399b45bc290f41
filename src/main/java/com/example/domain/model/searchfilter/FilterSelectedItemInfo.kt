/*
 * Serializable code and name with a mutable selection flag; the no-arg form is empty and
 * unselected.
 */
package com.example.domain.model.searchfilter

data class FilterSelectedItemInfo(
    var code: String,
    var name: String,
    var isSelected: Boolean
): java.io.Serializable
{
    constructor() : this("", "", false)
}
