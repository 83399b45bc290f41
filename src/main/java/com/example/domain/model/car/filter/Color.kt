/*
 * Mutable, serializable color entry where code and name default to empty strings and the three
 * identifying fields default to null.
 */
package com.example.domain.model.car.filter

import java.io.Serializable

data class Color(
    var idx: Int? = null,
    var savedSearchIdx: Int? = null,
    var userId: String? = null,
    var code: String = "",
    var name:String = ""
) : Serializable
