/*
 * Holds one country entry; each of its four fields may be null and defaults to null.
 */
package com.example.domain.model.country

data class NewGetCountryListResponse(
    val winiCode: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val countryNameKr: String? = null
)
