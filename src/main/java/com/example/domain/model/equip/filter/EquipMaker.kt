/*
 * Pairs a non-null code with a name, both Java-serializable as one object.
 */
package com.example.domain.model.equip.filter

import java.io.Serializable

data class EquipMaker(
    var code: String = "",
    var name: String = ""
) : Serializable
