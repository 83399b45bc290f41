/*
 * Pairs a nullable code with a nullable name, both defaulting to null.
 */
package com.example.domain.model.equip.filter

import java.io.Serializable

data class EquipSubCategoryModel(
    var code: String? = null,
    var name: String? = null
) : Serializable
