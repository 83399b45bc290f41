/*
 * Mutable country code, name and count, each nullable and null by default.
 */
package com.example.domain.model.searchbylocation

data class SearchByLocation(
    var countryCd: String? = null,
    var countryNm: String? = null,
    var count: Int? = null,
)
