/*
 * Holds a non-null code with a list of names, empty by default.
 */
package com.example.domain.model.equip.filter

import java.io.Serializable

data class EquipCategory3MakerCode(
    var code: String = "",
    var name: List<String> = java.util.ArrayList()
) : Serializable
