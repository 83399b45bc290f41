/*
 * Pairs a non-null code and name with a list of category2 strings.
 */
package com.example.domain.model.equip.filter

import java.io.Serializable

data class EquipCategory(
    var code: String = "",
    var name: String = "",
    var category2: List<String> = java.util.ArrayList()
) : Serializable
