/*
 * Serializable option record: idx, savedSearchIdx and userId default to null, while code and name
 * default to empty strings and can never be null.
 */
package com.example.domain.model.car.filter

import java.io.Serializable

data class Option(
    var idx: Int? = null,

    var savedSearchIdx: Int? = null,

    var userId: String? = null,

    var code:String ="",

    var name:String =""
):  Serializable
