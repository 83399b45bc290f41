/*
 * Serializable loading-weight filter option; count defaults to 0 and every string field defaults
 * to null.
 */
package com.example.domain.model.truck.filter

import java.io.Serializable

data class TruckLoadingWeight (
    var count : Int? = 0,
    var range : String? = null,
    var sizeNm : String? = null,
    var sizeCd : String? = null
) : Serializable
