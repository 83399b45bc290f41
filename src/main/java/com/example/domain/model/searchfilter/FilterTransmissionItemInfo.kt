/*
 * Serializable, mutable record of one filter option: its code, display name and whether it is
 * selected.
 */
package com.example.domain.model.searchfilter

import java.io.Serializable

data class FilterTransmissionItemInfo(
    var code: String = "",
    var name: String = "",
    var isSelected: Boolean = false
): Serializable
