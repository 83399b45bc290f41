/*
 * Pairs a status and message with a required CountryCodeDataInfo payload.
 */
package com.example.domain.model.common

data class GetCountryCodeResponse (
    var status: Int,
    val msg: String,
    val data: CountryCodeDataInfo
)
