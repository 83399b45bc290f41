/*
 * Serializable pair of an image URL and whether it is selected.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

data class AllImageSelectedInfo(
    var url: String? = "",
    var isSelected: Boolean = false
) : Serializable
