/*
 * Immutable record of one country's trade details. The text fields default to null, except the
 * name and web view URL, which default to empty strings.
 */
package com.example.domain.model.lti

data class NewLocalTradeInformation(
    val countryCode: String? = null,
    val countryName: String = "",
    val destination: Destination? = null,
    val transitTime: TransitTime? = null,
    val importRegulation: ImportRegulation?= null,
    val hasLocalTradeInformation: Boolean = false,
    val regionDetailWebViewUrl: String = "",
    val tax: String? = null,
    val registrationTax: String? = null,
    val acquisitionCost: String? = null,
    val driverLicense: String? = null,
    val insurance: String? = null,
    val rightHandDrive: String? = null
)
