/*
 * Serializable code and name pair for a drive type, with both fields null by default.
 */
package com.example.domain.model.car.filter

import java.io.Serializable

data class DriveType(
    var code : String? = null ,
    var name : String? = null
) : Serializable
