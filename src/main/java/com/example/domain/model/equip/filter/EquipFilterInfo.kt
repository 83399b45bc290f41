/*
 * Gathers one type string with lists of category3 entries, categories, makers and conditions, each
 * starting empty, so a default instance holds no nulls.
 */
package com.example.domain.model.equip.filter

import java.io.Serializable

data class EquipFilterInfo(
    var category3: List<EquipCategory3MakerCode> = java.util.ArrayList(),
    var type: String = "",
    var category: List<EquipCategory> = java.util.ArrayList(),
    var makers: List<EquipMaker> = java.util.ArrayList(),
    var condition: List<EquipCondition> = java.util.ArrayList()
) : Serializable
