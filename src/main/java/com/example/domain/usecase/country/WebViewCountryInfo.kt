/*
 * Holds a country's code, name, sub-code and location as strings, each defaulting to empty.
 */
package com.example.domain.usecase.country

data class WebViewCountryInfo(
    val country_code: String = "",
    val country_nm: String = "",
    val country_subCode: String = "",
    val country_location: String = "",
)
