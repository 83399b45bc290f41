/*
 * Holds a maker code and name, both null unless supplied.
 */
package com.example.domain.model.equip.filter

import java.io.Serializable

data class EquipMakerModel(
    var makerCd: String? = null,
    var makerName: String? = null,
) : Serializable
