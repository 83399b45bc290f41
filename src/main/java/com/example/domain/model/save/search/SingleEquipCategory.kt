/*
 * Serializable data class pairing a mutable code and name; equality compares both.
 */
package com.example.domain.model.save.search

import java.io.Serializable

data class SingleEquipCategory(
    var code: String  = "",
    var name: String = ""
) : Serializable
