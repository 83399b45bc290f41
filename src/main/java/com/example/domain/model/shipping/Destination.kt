/*
 * Shipping destination: a country, a country area and a port, each as a code plus a name.
 */
package com.example.domain.model.shipping

import java.io.Serializable

/**
 * All fields are mutable and default to empty strings.
 */
data class Destination(
    var countryCode: String = "",
    var countryName: String = "",
    var countryAreaCode: String = "",
    var countryAreaName: String = "",
    var portCode: String = "",
    var portName: String = ""
) : Serializable
