/*
 * Holds a nullable code and name plus a list of EquipSubCategoryModel entries, which starts empty
 * unless one is passed in.
 */
package com.example.domain.model.equip.filter

import java.io.Serializable
import java.util.ArrayList

data class EquipCategoryModel(
    var code: String? = null,
    var name: String? = null,
    var equipSubCategories: List<EquipSubCategoryModel>? = ArrayList(),
) : Serializable
