/*
 * Holds a nullable code and a nullable list of names, which starts empty.
 */
package com.example.domain.model.equip.filter

import java.io.Serializable

data class Equip3MakerModel(
    var code: String? = null,
    var name: List<String>? = java.util.ArrayList()
) : Serializable
