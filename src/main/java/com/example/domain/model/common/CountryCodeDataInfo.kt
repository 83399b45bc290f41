/*
 * Holds an IP and country code, both nullable and null by default, and is java.io.Serializable.
 */
package com.example.domain.model.common

import java.io.Serializable

data class CountryCodeDataInfo(
    var ip: String? = null,
    var countryCode: String? = null
) : Serializable
