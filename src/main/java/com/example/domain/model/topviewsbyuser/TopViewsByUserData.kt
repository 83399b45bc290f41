/*
 * Pairs a nullable country name with per-user car model entries, as a data class with value
 * equality.
 */
package com.example.domain.model.topviewsbyuser

data class TopViewsByUserData(
    var carModelWithHighViewsByUser : List<TopViewsByUserDataInfo> = listOf(),
    var countryNm : String? = null
)
